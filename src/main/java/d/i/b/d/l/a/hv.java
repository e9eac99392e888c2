/*
 * Runs a named call with its argument array on a pv target, then posts an fv built from this
 * object to q1.i; the finally block posts it even when the call throws.
 */
package d.i.b.d.l.a;

import d.i.b.d.b.j0.b.b0;
import d.i.b.d.b.j0.b.q1;
import d.i.b.d.b.j0.u;

public final class hv extends b0 {
    public final pt c;
    public final pv d_4;
    public final String e;
    public final String[] f;

    public hv(pt owner, pv target, String name, String[] args) {
        this.c = owner;
        this.d_4 = target;
        this.e = name;
        this.f = args;
        // Registers the finished object with u.z() inside the constructor, before a() can be
        // called.
        u.z().a(this);
    }

    @Override
    public final void a() {
        try {
            this.d_4.h(this.e, this.f);
        } finally {
            q1.i.post(new fv(this));
        }
    }
}
