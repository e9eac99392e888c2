package app.init.components;

import app.init.internal.Recorder;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

/**
 * Creates a new {@link Recorder}.
 */
public final class RecorderFactory implements i_2 {

    public static final i_2 INSTANCE = new RecorderFactory();

    @Override
    public final Object a(g_2 container) {
        // Ignores the container, so every call yields a fresh Recorder.
        return new Recorder();
    }
}
