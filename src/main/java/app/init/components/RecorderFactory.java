/*
 * Needs no dependencies: create ignores the container and constructs a fresh Recorder each time it
 * is called, and INSTANCE is the shared stateless factory object.
 */
package app.init.components;

import app.init.internal.Recorder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a new {@link Recorder}.
 */
public final class RecorderFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new RecorderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new Recorder();
    }
}
