// Stand-in for the mobile ads SDK's MobileAds (ad services are not rebuilt): initialisation completes at once.
package d.i.b.d.b;

import android.content.Context;

public class r {
    /** initialize */
    public static void f(Context context, d.i.b.d.b.i0.c_2 listener) {
        listener.a(new d.i.b.d.b.i0.b_2());
    }
}
