/*
 * Stateless shared factory that resolves the container's Platform with container.get and wraps it
 * in a new Wrapper on each create call, so a Platform component must be registered.
 */
package app.init.components;

import app.init.internal.Platform;
import app.init.internal.Wrappers.Wrapper;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a {@link Wrapper} around the container's {@link Platform}.
 */
public final class WrapperFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new WrapperFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new Wrapper(container.get(Platform.class));
    }
}
