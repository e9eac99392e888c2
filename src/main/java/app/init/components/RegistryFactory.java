/*
 * Collects the container's whole set of Registry.Dependency components with setOf, rather than a
 * single get lookup, and hands that set to a new Registry on each create call.
 */
package app.init.components;

import app.init.registry.Registry;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * Creates a {@link Registry} from all registered {@link Registry.Dependency} entries.
 */
public final class RegistryFactory implements ComponentFactory {

    public static final ComponentFactory INSTANCE = new RegistryFactory();

    @Override
    public final Object create(ComponentContainer container) {
        Set<Registry.Dependency> dependencies = container.setOf(Registry.Dependency.class);
        return new Registry(dependencies);
    }
}
