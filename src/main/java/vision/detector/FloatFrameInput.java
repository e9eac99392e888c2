/*
 * Carries one float and its timestamp as a FrameInput. createFrame converts the value through the
 * given zzdy's zzd, and getTimestamp returns the timestamp unchanged; both fields are fixed at
 * construction.
 */
package vision.detector;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzdy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

public final class FloatFrameInput implements FrameInput
{
    public final float value;
    public final long timestampUs;

    public FloatFrameInput(float value, long timestampUs)
    {
        this.value = value;
        this.timestampUs = timestampUs;
    }

    @Override
    public final zzeh createFrame(zzdy zzdy)
    {
        return zzdy.zzd(this.value);
    }

    @Override
    public final long getTimestamp()
    {
        return this.timestampUs;
    }
}
