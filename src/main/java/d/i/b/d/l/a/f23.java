/*
 * Adapts b0's O(name, value) callback by forwarding both strings unchanged to the wrapped e_2. u7
 * exposes that same callback.
 */
package d.i.b.d.l.a;

public final class f23 extends b0 {

    public final d.i.b.d.b.c0.e_2 Y;

    @Override
    public final void O(String name, String value) {
        Y.e(name, value);
    }

    public f23(d.i.b.d.b.c0.e_2 callback) {
        this.Y = callback;
    }

    public final d.i.b.d.b.c0.e_2 u7() {
        return Y;
    }

}
