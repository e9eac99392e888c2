/*
 * Builds nothing itself: create ignores the container and returns whatever Platform.get() yields,
 * requesting no dependencies.
 */
package app.init.components;

import app.init.internal.Platform;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Returns the shared {@link Platform} instance.
 */
public final class PlatformFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new PlatformFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return Platform.get();
    }
}
