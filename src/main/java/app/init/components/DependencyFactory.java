package app.init.components;

import app.components.model.Holder;

import app.init.registry.Contract;
import app.init.registry.Registry;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

/**
 * Creates a {@link Registry.Dependency} binding {@link Contract} to the {@link Holder} provider.
 */
public final class DependencyFactory implements i_2 {

    public static final i_2 INSTANCE = new DependencyFactory();

    @Override
    public final Object a(g_2 container) {
        // The entry is keyed by Contract.class, and the Holder comes through container.b, as in
        // AggregatorFactory.
        return new Registry.Dependency(Contract.class, container.b(Holder.class));
    }
}
