package app.init.components;

import app.init.registry.Registry;

import d.i.d.d.g_2;
import d.i.d.d.i_2;

import java.util.Set;

/**
 * Creates a {@link Registry} from all registered {@link Registry.Dependency} entries.
 */
public final class RegistryFactory implements i_2 {

    public static final i_2 INSTANCE = new RegistryFactory();

    @Override
    public final Object a(g_2 container) {
        // Because the result is a Set, equal Dependency entries appear only once.
        Set<Registry.Dependency> mDependencies = container.d(Registry.Dependency.class);
        return new Registry(mDependencies);
    }
}
