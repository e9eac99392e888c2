/*
 * Runnable that forwards event Y, when run, by calling f on the object l13.h returns for
 * dispatcher Z.
 */
package d.i.b.d.l.a;

public final class f13 implements Runnable {

    public final l13 Z;

    public final ts2 Y;

    public f13(l13 dispatcher, ts2 event) {
        this.Z = dispatcher;
        this.Y = event;
    }

    @Override
    public final void run() {


        l13.h(Z).f(Y);

    }

}
