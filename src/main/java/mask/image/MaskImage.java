package mask.image;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.nio.ByteBuffer;

/**
 * Holds mask data together with its pixel size.
 */
@KeepForSdk
public class MaskImage {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    /**
     * A function to create the class object.
     * @param mask An object of type {@link ByteBuffer} containing mask data.
     * @param width A value representing the image width.
     * @param height A value representing the image height.
     */
    @KeepForSdk
    public MaskImage(@RecentlyNonNull ByteBuffer mask, int width, int height) {
        // The buffer is kept by reference, not copied, and getBuffer hands out the same object, so
        // position changes are shared.
        buffer = mask;
        // Width and height are not checked against the buffer size.
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the buffer holding the mask data.
     * @return The mask data as {@link ByteBuffer}.
     */
    @RecentlyNonNull
    @KeepForSdk
    public ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * Returns mask image pixel height.
     * @return An integer value representing mask image pixel height.
     */
    @KeepForSdk
    public int getHeight() {
        return height;
    }

    /**
     * Returns mask image pixel width.
     * @return An integer value representing mask image pixel width.
     */
    @KeepForSdk
    public int getWidth() {
        return width;
    }
}
