/*
 * Stateless shared factory: each create call looks up the ContextInitializer in the container and
 * wraps it in a new Evaluator, so that component must be resolvable first.
 */
package app.init.components;

import app.init.internal.ContextInitializer;

import app.init.internal.runtime.Evaluator;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates an {@link Evaluator} from the container's {@link ContextInitializer}.
 */
public final class EvaluatorFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new EvaluatorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new Evaluator(container.get(ContextInitializer.class));
    }
}
