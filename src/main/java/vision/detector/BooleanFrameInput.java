/*
 * Carries one boolean and its timestamp as a FrameInput. createFrame converts the value through
 * the given zzdy's zze, and getTimestamp returns the timestamp exactly as it was passed to the
 * constructor.
 */
package vision.detector;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzdy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

public final class BooleanFrameInput implements FrameInput
{
    public final boolean value;
    public final long timestampUs;

    @Override
    public final zzeh createFrame(zzdy zzdy)
    {
        return zzdy.zze(this.value);
    }

    public BooleanFrameInput(boolean value, long timestampUs)
    {
        this.value = value;
        this.timestampUs = timestampUs;
    }

    @Override
    public final long getTimestamp()
    {
        return this.timestampUs;
    }
}
