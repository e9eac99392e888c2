/*
 * Wraps a ByteBuffer with its width, height and timestamp as a FrameInput. The constructor takes
 * width before height, and createFrame passes the buffer first and then width and height to zzb in
 * that same order.
 */
package vision.detector;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzdy;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzeh;

import java.nio.ByteBuffer;

public final class ByteBufferFrameInput implements FrameInput
{
    /**
     * Stored by reference, because the constructor neither copies the buffer nor checks its size
     * against width and height.
     */
    public final ByteBuffer buffer;
    public final int height;
    public final int width;
    public final long timestampUs;

    @Override
    public final zzeh createFrame(zzdy zzdy)
    {
        return zzdy.zzb(this.buffer, this.width, this.height);
    }

    public ByteBufferFrameInput(ByteBuffer buffer, int width, int height, long timestampUs)
    {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.timestampUs = timestampUs;
    }

    @Override
    public final long getTimestamp()
    {
        return this.timestampUs;
    }
}
