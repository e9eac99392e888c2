/*
 * Async step that casts its input to a Bundle, converts it with u.d().M, and passes the result to
 * bundleSource.a().a, returning that w42.
 */
package d.i.b.d.l.a;

import android.os.Bundle;

import d.i.b.d.b.j0.u;

import org.json.JSONException;

public final class i01 implements u32
{
    public i01(qh1 bundleSource) 
    {
    	this.a = bundleSource;
    }

    public final qh1 a;

    @Override
    public final w42 a(Object obj) throws JSONException
    {
    	qh1 bundleSource = this.a;
        Bundle bundle = (Bundle) obj;

	return bundleSource.a().a(u.d().M(bundle));
    }
}
