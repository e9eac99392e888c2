/*
 * Builds a g4 from a yn (given an ix over the application context and 5 * 1024 * 1024 =
 * 5,242,880), an sg network and the value 4, then calls a() on it before returning it.
 */
package d.i.b.d.l.a;

import android.content.Context;

public final class hy
{
	public static g4 a(Context context, rf stack)
	{
		sg network = new sg(new et(null, null));
		
		Context ctx = context.getApplicationContext();
		ix cacheDir = new ix(ctx);
		g4 rq = new g4(new yn(cacheDir, 5 * 1024 * 1024), network, 4);
		
		rq.a();
		
		return rq;
	}	
}
