// Stand-in for the mobile ads SDK's InterstitialAd (ad services are not rebuilt): every load fails, so no ad is shown.
package d.i.b.d.b.k0;

import android.app.Activity;
import android.content.Context;

import d.i.b.d.b.g_2;
import d.i.b.d.b.n;

public class a_2 {
    /** load */
    public static void e(Context context, String adUnitId, g_2 request, b_2 callback) {
        callback.a(new n("no ad service"));
    }

    /** show */
    public void i(Activity activity) {
    }
}
