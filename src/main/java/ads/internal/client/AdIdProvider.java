/*
 * Implements ho2 by returning d.i.b.d.b.j0.u.a() from zzb.
 */
package ads.internal.client;

public final class AdIdProvider implements ho2 {
    public final c10 config;

    public AdIdProvider(c10 config) {
        this.config = config;
    }

    @Override
    public final Object zzb() {
        return d.i.b.d.b.j0.u.a();
    }
}
