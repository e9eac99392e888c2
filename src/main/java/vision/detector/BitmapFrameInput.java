/*
 * Wraps a Bitmap and a timestamp as a FrameInput. createFrame hands the bitmap to the given zzdy's
 * zza, and getTimestamp returns the stored value unchanged.
 */
package vision.detector;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzdy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

public final class BitmapFrameInput implements FrameInput
{
    /**
     * Held by reference, because the constructor does not copy the bitmap.
     */
    public final Bitmap bitmap;
    public final long timestampUs;

    @Override
    public final zzeh createFrame(zzdy zzdy)
    {
        return zzdy.zza(this.bitmap);
    }

    public BitmapFrameInput(Bitmap bitmap, long timestampUs)
    {
        this.bitmap = bitmap;
        this.timestampUs = timestampUs;
    }

    @Override
    public final long getTimestamp()
    {
        return this.timestampUs;
    }
}
