/*
 * Keeps the last picture handed in and runs it through a segmenter made for stream or single-image
 * mode. When the result arrives, it turns the float mask into a black bitmap whose alpha comes
 * from each value. The result is delivered through the success listener only.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

import app.marker.SegmentationOptions;
import segmentation.SegmentationResult;
import segmentation.Segmenter;
import segmentation.SegmenterFactory;

/**
 * Finds a picture's background with the selfie segmenter and hands back a mask that is opaque
 * where the background is, once the segmenter is done.
 */
public class BackgroundEditor {
    public final Segmenter segmenter;
    public Listener listener;
    public Bitmap sourceBitmap;

    public interface Listener {
        void onBackgroundRemoved(Bitmap mask);

        void onProgress(float done, float total);
    }

    public BackgroundEditor(Context context, boolean streamMode) {
        segmenter = SegmenterFactory.create(new SegmentationOptions(streamMode));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public void removeBackground(Bitmap bitmap) {
        sourceBitmap = bitmap;
        // A rotation of 0 treats the bitmap as already upright.
        segmenter.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(result -> listener.onBackgroundRemoved(backgroundMask(result)));
    }

    static Bitmap backgroundMask(SegmentationResult result) {
        ByteBuffer mask = result.getMask();
        int[] pixels = new int[result.getWidth() * result.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            // Each float is read in order and inverted into alpha: 1 gives 0, 0 gives 255, and 0.8
            // gives round(0.2*255) = 51.
            pixels[i] = Color.argb(Math.round((1f - mask.getFloat()) * 255), 0, 0, 0);
        }
        // Rewinding returns the buffer to its start so the result's mask can be read again.
        mask.rewind();
        return Bitmap.createBitmap(pixels, result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
