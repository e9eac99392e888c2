/*
 * Holds a process-wide Signals default, starting as an EmptySignals, in a volatile static so a
 * reassignment is seen by other threads.
 */
package ads.internal.client;

import android.annotation.TargetApi;

public final class TargetHelper {

    public static volatile Signals defaultHandler = new EmptySignals();

    @TargetApi(28)
    public static void setTargetSdk(int sdk, int maxSdk) {
    }

    @TargetApi(28)
    public static void resetTargetSdk() {
    }
}
