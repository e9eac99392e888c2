/*
 * Fetches an InputStream through a remote service client h and delivers it in future c, keyed
 * either by a request (b) or by a cache key (c). Field j records the mode: 1 before any fetch, 2
 * after b, 3 after c. A call in the other mode gets an already failed future holding uz0(2). On
 * connect, h1 sends the stored request or key through h.q0() with an fz0 callback. A failed
 * connection or a failed send completes c with uz0(1).
 */
package d.i.b.d.l.a;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

public final class mz0 extends gz0 {
    
    /**
     * Mode flag, read and written only under lock d_4.
     */
    public int j = 1;
    
    public String i;
    
    public mz0(Context context) {
        
        Looper looper = d.i.b.d.b.j0.u.r().a();
        h = new el(context, looper, this, this);
    }
    
    public final w42<InputStream> b(tl request) {
        
        // Lock d_4 guards j, e, g and i, and h1 takes the same lock before it reads them.
        synchronized (d_4) {
            int state = this.j;
            // Example: after b sets j to 2, a call to c sees state 2, which is neither 1 nor 3,
            // and gets a failed future.
            if ((state != 1) && (state != 2)) {
                uz0 existing = new uz0(2);
                return n42.b(existing);
            }
            // e marks the fetch as started, so a repeat call in the same mode returns the same
            // future without connecting again.
            if (e) {
                return c;
            }
            this.j = 2;
            e = true;
            g = request;
            h.z();
            // Attaches listener a to future c, to be run on ur.f.
            c.g0(this::a, ur.f);
            return c;
        }
    }
    
    public final w42<InputStream> c(String cacheKey) {
        
        synchronized (d_4) {
            int state = this.j;
            if ((state != 1) && (state != 3)) {
                uz0 existing = new uz0(2);
                return n42.b(existing);
            }
            if (e) {
                return c;
            }
            this.j = 3;
            e = true;
            this.i = cacheKey;
            h.z();
            c.g0(this::a, ur.f);
            return c;
        }
    }
    
    @Override
    public final void h1(@Nullable Bundle bundle) {
        
        synchronized (d_4) {
            // f limits the send to once, even if h1 runs again.
            if (!f) {
                f = true;
                try {
                    int state = j;
                    if (state == 2) {
                        h.q0().e2(g, new fz0(this));
                    } else if (state == 3) {
                        h.q0().i3(i, new fz0(this));
                    } else {
                        uz0 existing = new uz0(1);
                        c.d(existing);
                    }
                } catch (RemoteException | IllegalArgumentException ignored) {
                    uz0 existing = new uz0(1);
                    c.d(existing);
                } catch (Throwable throwable) {
                    d.i.b.d.b.j0.u.h().g(throwable, "RemoteUrlAndCacheKeyClientTask.onConnected");
                    uz0 existing = new uz0(1);
                    c.d(existing);
                }
            }
        }
    }
    
    @Override
    public final void Z0(@NonNull d.i.b.d.h.c_2 connectionResult) {
        
        ir.a("Cannot connect to remote service, fallback to local instance.");
        uz0 existing = new uz0(1);
        c.d(existing);
    }
}
