package app.init.components;

import app.components.model.Holder;

import app.init.internal.ContextInitializer;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

/**
 * Creates a {@link Holder} from the container's {@link ContextInitializer}.
 */
public final class HolderFactory implements i_2 {

    public static final i_2 INSTANCE = new HolderFactory();

    @Override
    public final Object a(g_2 container) {
        // Builds a new Holder on each call, using the same ContextInitializer lookup as
        // EvaluatorFactory.
        return new Holder(container.a(ContextInitializer.class));
    }
}
