package app.components.model;

import app.init.internal.runtime.TaskSource;

import d.i.b.d.r.l;
import d.i.b.d.r.m;

public final class ResultTaskAdapter implements l {

    public final TaskSource delegate;

    @Override
    public final m a(Object _unused) {
        // Ignores the argument and returns the delegate's task on every call.
        return delegate.getTask();
    }

    public ResultTaskAdapter(TaskSource delegate) {
        this.delegate = delegate;
    }
}
