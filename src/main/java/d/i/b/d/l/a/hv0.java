/*
 * Provider that takes a jv0 from b and passes it to av0.h with the ur.a executor, returning the
 * resulting set of nh0 listeners.
 */
package d.i.b.d.l.a;

import java.util.Set;
import java.util.concurrent.Executor;

public final class hv0 implements ho2 {
    public final av0 a;
    public final to2<jv0> b;
    public final to2<Executor> c;

    public hv0(av0 module, to2<jv0> provider, to2<Executor> executorProvider) {
        this.a = module;
        this.b = provider;
        this.c = executorProvider;
    }

    @Override
    public final Object zzb() {
        jv0 source = this.b.zzb();
        x42 executor = ur.a;
        // Both the executor and the returned set go through oo2.b before use, and each zzb call
        // builds the set anew.
        oo2.b(executor);
        Set<nh0<ib0>> listeners = av0.h(source, executor);
        oo2.b(listeners);
        return listeners;
    }
}
