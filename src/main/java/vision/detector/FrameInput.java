package vision.detector;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzdy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

import gms.common.keep.KeepAnnotation;

/**
 * One input packet: it builds its frame through zzdy and reports its timestamp separately.
 */
@KeepAnnotation
public interface FrameInput
{
    zzeh createFrame(zzdy zzdy);

    long getTimestamp();
}
