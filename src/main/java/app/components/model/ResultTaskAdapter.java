/*
 * Ignores the result of the task it continues and hands back the delegate TaskSource's task, so
 * the chain completes when that task does.
 */
package app.components.model;

import app.init.internal.runtime.TaskSource;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ResultTaskAdapter implements SuccessContinuation {

    public final TaskSource delegate;

    @Override
    public final Task then(Object _unused) {
        return delegate.getTask();
    }

    public ResultTaskAdapter(TaskSource delegate) {
        this.delegate = delegate;
    }
}
