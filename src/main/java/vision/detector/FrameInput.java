/*
 * Common contract for graph inputs: each implementation turns its payload into a zzeh through a
 * supplied zzdy and reports a timestamp.
 */
package vision.detector;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzdy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface FrameInput
{
    zzeh createFrame(zzdy zzdy);

    long getTimestamp();
}
