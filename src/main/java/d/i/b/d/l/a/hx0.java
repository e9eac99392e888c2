/*
 * Provider that pairs the px0 from a with the ur.a executor in a new nh0 on every zzb call.
 */
package d.i.b.d.l.a;

import java.util.concurrent.Executor;

public final class hx0 implements ho2
{
    public final to2<px0> a;
    public final to2<Executor> b;

    @Override
    public final Object zzb() 
    {
        px0 source = this.a.zzb();
        x42 executor = ur.a;
        oo2.b(executor);

	return new nh0<>(source, executor);
    }

    public hx0(to2<px0> sourceProvider, to2<Executor> executorProvider)
    {
        this.a = sourceProvider;
        this.b = executorProvider;
    }
}
