/*
 * Receives output packets as a zzei callback and routes each one to the ResultListener registered
 * under the packet's zzc key in the GraphRunner's pending-listener map.
 */
package vision.detector;

import annotations.ForTesting;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzei;

import gms.common.base.Checks;

@ForTesting
public final class ResultDispatcher implements zzei
{
    public final GraphRunner detector;

    public ResultDispatcher(GraphRunner detector)
    {
        this.detector = detector;
    }

    @Override
    public final void zza(zzeh frame)
    {
        // Hands the packet to the listener waiting for its key, if any.
        ResultListener listener = (ResultListener) Checks.checkNotNull(GraphRunner.getPendingListeners(this.detector)).remove(frame.zzc());
        // Because the entry is removed rather than read, each listener fires at most once; a later
        // packet with the same key, or a packet with no listener, is dropped.
        if (listener != null)
            listener.onResult(frame);
    }
}
