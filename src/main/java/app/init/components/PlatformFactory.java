package app.init.components;

import app.init.internal.Platform;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

/**
 * Returns the shared {@link Platform} instance.
 */
public final class PlatformFactory implements i_2 {

    public static final i_2 INSTANCE = new PlatformFactory();

    @Override
    public final Object a(g_2 container) {
        // Ignores the container and returns whatever Platform.get() yields.
        return Platform.get();
    }
}
