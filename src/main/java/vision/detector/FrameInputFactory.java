/*
 * Static entry points that build FrameInput values, one for each payload type: float, int, Bitmap,
 * ByteBuffer and boolean. Each method forwards its arguments unchanged to the matching
 * implementation's constructor, so this class does no validation, copying or timestamp adjustment.
 * The returned objects differ only in which zzdy method their createFrame calls.
 */
package vision.detector;

import android.graphics.Bitmap;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.nio.ByteBuffer;

@KeepForSdk
public class FrameInputFactory
{
    @KeepForSdk
    @RecentlyNonNull
    public static FrameInput createFloat(float value, long timestamp)
    {
        return new FloatFrameInput(value, timestamp);
    }

    @KeepForSdk
    @RecentlyNonNull
    public static FrameInput createInt(int value, long timestamp)
    {
        return new IntFrameInput(value, timestamp);
    }

    @KeepForSdk
    @RecentlyNonNull
    public static FrameInput createBitmap(@RecentlyNonNull Bitmap bitmap, long timestamp)
    {
        return new BitmapFrameInput(bitmap, timestamp);
    }

    @KeepForSdk
    @RecentlyNonNull
    public static FrameInput createByteBuffer(@RecentlyNonNull ByteBuffer buffer, int width, int height, long timestamp)
    {
        return new ByteBufferFrameInput(buffer, width, height, timestamp);
    }

    @KeepForSdk
    @RecentlyNonNull
    public static FrameInput createBoolean(boolean value, long timestamp)
    {
        return new BooleanFrameInput(value, timestamp);
    }
}
