/*
 * Client-side binder proxy for four callbacks. Each method gets a Parcel from Q() and sends it
 * with Z0 under a fixed code: a() uses 2, f() uses 3, b() uses 4, and g4 uses 1 after xr2.d writes
 * the d93 error into the parcel.
 */
package d.i.b.d.l.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class i0 extends vr2 implements k0
{
    public i0(IBinder iBinder) 
    {
    	super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final void a() throws RemoteException
    {
        Parcel data = Q();
        Z0(2, data);
    }
    
    @Override
    public final void b() throws RemoteException
    {
        Parcel data = Q();
        Z0(4, data);
    }
    
    @Override
    public final void f() throws RemoteException
    {
        Parcel data = Q();
        Z0(3, data);
    }
    
    @Override
    public final void g4(d93 error) throws RemoteException
    {
        Parcel data = Q();
        xr2.d(data, error);
        Z0(1, data);
    }
}
