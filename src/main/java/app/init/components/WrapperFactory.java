package app.init.components;

import app.init.internal.Platform;
import app.init.internal.Wrappers.Wrapper;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

/**
 * Creates a {@link Wrapper} around the container's {@link Platform}.
 */
public final class WrapperFactory implements i_2 {

    public static final i_2 INSTANCE = new WrapperFactory();

    @Override
    public final Object a(g_2 container) {
        // Builds a new Wrapper on each call around the container's Platform.
        return new Wrapper(container.a(Platform.class));
    }
}
