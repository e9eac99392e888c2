package segmentation;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.Detector;

/**
 * A detector that segments input images.
 */
public interface Segmenter extends Detector<SegmentationResult> {
    /**
     * Run the segment operation on the input {@link InputImage} and returns a {@link Task}.
     * @param inputImage The {@link InputImage} instance to be processed.
     * @return A {@link Task} of the processed {@link InputImage}.
     */
    @Override
    @NonNull
    Task<SegmentationResult> process(@RecentlyNonNull InputImage inputImage);

    /**
     * Closes the Segmenter API.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
