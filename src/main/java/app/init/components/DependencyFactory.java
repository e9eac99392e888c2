package app.init.components;

import app.components.model.Holder;

import app.init.registry.Contract;
import app.init.registry.Registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a {@link Registry.Dependency} binding {@link Contract} to the {@link Holder} provider.
 */
public final class DependencyFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new DependencyFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // The entry is keyed by Contract.class, and the Holder comes through
        // container.getProvider, as in AggregatorFactory.
        return new Registry.Dependency(Contract.class, container.getProvider(Holder.class));
    }
}
