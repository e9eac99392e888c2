// Stand-in for the selfie segmentation model (not served; it runs only on Android's native runtime): foreground confidence from each pixel's colour distance to the border's colour.
package com.google.mlkit.vision.segmentation.internal;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.marker.SegmentationOptions;
import mask.image.MaskImage;
import segmentation.SegmentationResult;
import segmentation.Segmenter;

public class SegmenterImpl implements Segmenter {
    /** A colour this far (RGB distance) from the background is fully foreground. */
    static final float FULL_DISTANCE = 96f;
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Segmenter o(SegmentationOptions options) {
        return new SegmenterImpl();
    }

    @Override
    public Task<SegmentationResult> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(executor, () -> new SegmentationResult(mask(bitmap)));
    }

    static MaskImage mask(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x += (y == 0 || y == h - 1) ? 1 : Math.max(1, w - 1)) {
                int p = pixels[y * w + x];
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                n++;
            }
        }
        float br = (float) r / n, bg = (float) g / n, bb = (float) b / n;
        ByteBuffer mask = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        for (int p : pixels) {
            float dr = ((p >> 16) & 0xff) - br, dg = ((p >> 8) & 0xff) - bg, db = (p & 0xff) - bb;
            mask.putFloat(Math.min(1f, (float) Math.sqrt(dr * dr + dg * dg + db * db) / FULL_DISTANCE));
        }
        mask.rewind();
        return new MaskImage(mask, w, h);
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}
