/*
 * Stateless shared factory that fetches the container's ContextInitializer with container.get and
 * builds a new Holder from it on each create call, the same lookup EvaluatorFactory uses.
 */
package app.init.components;

import app.components.model.Holder;

import app.init.internal.ContextInitializer;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a {@link Holder} from the container's {@link ContextInitializer}.
 */
public final class HolderFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new HolderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new Holder(container.get(ContextInitializer.class));
    }
}
