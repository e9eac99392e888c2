// Stand-in for the mobile ads SDK's InterstitialAdLoadCallback (ad services are not rebuilt).
package d.i.b.d.b.k0;

import d.i.b.d.b.n;

public abstract class b_2 {
    /** onAdFailedToLoad */
    public void a(n loadAdError) {
    }

    /** onAdLoaded */
    public void b(a_2 interstitialAd) {
    }
}
