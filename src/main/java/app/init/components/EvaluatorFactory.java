package app.init.components;

import app.init.internal.ContextInitializer;

import app.init.internal.runtime.Evaluator;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

/**
 * Creates an {@link Evaluator} from the container's {@link ContextInitializer}.
 */
public final class EvaluatorFactory implements i_2 {

    public static final i_2 INSTANCE = new EvaluatorFactory();

    @Override
    public final Object a(g_2 container) {
        // Builds a new Evaluator on each call from the container's ContextInitializer.
        return new Evaluator(container.a(ContextInitializer.class));
    }
}
