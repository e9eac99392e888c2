/*
 * Binder-side bridge for the paid-event listener interface. t7 returns null for a null binder,
 * returns the local object when it already implements g1, and otherwise wraps the binder in e1. s7
 * handles only transaction code 1: it reads a q93 via its CREATOR, passes it to W4, writes no
 * exception and returns true. Any other code returns false.
 */
package d.i.b.d.l.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class f1 extends wr2 implements g1 {


    public f1() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static g1 t7(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof g1) {
            return (g1) queryLocalInterface;
        }
        return new e1(iBinder);
    }

    @Override
    public final boolean s7(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        W4(xr2.c(parcel, q93.CREATOR));
        reply.writeNoException();
        return true;
    }
}
