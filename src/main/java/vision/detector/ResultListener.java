package vision.detector;

import app.init.InitException;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

import gms.tasks.TaskSource;

/**
 * Completes one pending task from one output packet. onResult parses the zzeh with the converter
 * and sets the result on the TaskSource, or sets the exception if parsing throws InitException.
 */
public final class ResultListener<ResultT>
{
    public final ResultConverter<ResultT> converter;
    public final TaskSource<ResultT> taskSource;

    public ResultListener(GraphRunner detector, TaskSource<ResultT> taskSource, ResultConverter<ResultT> converter)
    {
        this.taskSource = taskSource;
        this.converter = converter;
    }

    public final void onResult(zzeh frame)
    {
        // Only InitException reaches the task; an unchecked exception from parse propagates out of
        // onResult and leaves the task unset.
        try
        {
            this.taskSource.setResult(converter.parse(frame));
        }
        catch (InitException e)
        {
            this.taskSource.setException(e);
        }
    }
}
