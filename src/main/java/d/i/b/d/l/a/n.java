/*
 * Binder stub that receives transactions under the descriptor given to wr2. It dispatches each
 * call by its transaction code to the abstract methods of o and writes the results into the reply
 * parcel.
 */
package d.i.b.d.l.a;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class n
  extends wr2
  implements o
{
  public n()
  {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }
  
  @Override
  public final boolean s7(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Codes 1 and 5 read a j93 parcel (code 5 also reads an int). Codes 2 and 4 reply with a
    // string, and code 3 replies with a boolean through xr2.b. Every handled code writes the
    // no-exception marker before any result.
    boolean verdict;
    String s;
    if (code != 1)
    {
      if (code != 2)
      {
        if (code != 3)
        {
          if (code != 4)
          {
            if (code != 5) {
              // Returning false reports an unknown code, such as 6, as unhandled.
              return false;
            }
            P4(xr2.c(data, j93.CREATOR), data.readInt());
            reply.writeNoException();
          }
          else
          {
            s = d();
            reply.writeNoException();
            reply.writeString(s);
          }
        }
        else
        {
          verdict = e();
          reply.writeNoException();
          xr2.b(reply, verdict);
          return true;
        }
      }
      else
      {
        s = c();
        reply.writeNoException();
        reply.writeString(s);
        return true;
      }
    }
    else
    {
      Q0(xr2.c(data, j93.CREATOR));
      reply.writeNoException();
      return true;
    }
    return true;
  }
}
