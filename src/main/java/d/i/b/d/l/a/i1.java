/*
 * Binder stub that answers incoming transactions by calling its own abstract getters and writing
 * their results to the reply. It also has a static helper that turns an IBinder into a j1.
 */
package d.i.b.d.l.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class i1 extends wr2 implements j1
{
    @Override
    public final boolean s7(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Code 1 writes b()'s string, code 2 writes c()'s string, and code 3 writes e()'s list as
        // typed entries; any other code returns false without writing.
        if (code != 1) 
        {
            if (code == 2) 
            {
                String value = c();
                // writeNoException goes before each result, so the reading side finds the success
                // header first.
                reply.writeNoException();
                reply.writeString(value);
            } 
            else if (code != 3) 
            {
                return false;
            } 
            else 
            {
                List items = e();
                reply.writeNoException();
                reply.writeTypedList(items);
            }
        } 
        else 
        {
            String value = b();
            reply.writeNoException();
            reply.writeString(value);
        }
        
        return true;
    }

    public i1() 
    {
    	super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    /**
     * Returns null for a null binder, and returns the local object as is when it already
     * implements j1; otherwise it wraps the binder in a new h1 proxy.
     */
    public static j1 t7(IBinder iBinder) 
    {
        if (iBinder == null) 
        {
            return null;
        }
        
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (queryLocalInterface instanceof j1) 
        {
            return (j1) queryLocalInterface;
        }
        
        return new h1(iBinder);
    }
}
