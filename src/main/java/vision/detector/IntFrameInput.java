/*
 * Carries one int and its timestamp as a FrameInput. createFrame converts the value through the
 * given zzdy's zzc, and getTimestamp returns the timestamp exactly as stored.
 */
package vision.detector;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzdy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

public final class IntFrameInput implements FrameInput
{
    public final int value;
    public final long timestampUs;

    public IntFrameInput(int value, long timestampUs)
    {
        this.value = value;
        this.timestampUs = timestampUs;
    }

    @Override
    public final zzeh createFrame(zzdy zzdy)
    {
        return zzdy.zzc(this.value);
    }

    @Override
    public final long getTimestamp()
    {
        return this.timestampUs;
    }
}
