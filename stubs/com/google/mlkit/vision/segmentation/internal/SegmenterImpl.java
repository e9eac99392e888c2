// Stand-in for the selfie segmentation model (not served; it runs only on Android's native runtime): foreground confidence from each pixel's colour distance to the border's median colour.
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
    /** Colours this close (RGB distance) to the background are background; this far, foreground. */
    static final float NEAR = 32f, FAR = 96f;
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The options are ignored, unlike ML Kit, which applies them when it builds the segmenter.
     */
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
        int[][] border = new int[3][2 * w + 2 * h];
        int n = 0;
        for (int i = 0; i < w; i++) n = add(border, n, pixels[i], pixels[(h - 1) * w + i]);
        for (int i = 0; i < h; i++) n = add(border, n, pixels[i * w], pixels[i * w + w - 1]);
        float[] background = new float[3];
        for (int c = 0; c < 3; c++) {
            java.util.Arrays.sort(border[c], 0, n);
            background[c] = border[c][n / 2];
        }
        ByteBuffer mask = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        for (int p : pixels) {
            float dr = ((p >> 16) & 0xff) - background[0], dg = ((p >> 8) & 0xff) - background[1], db = (p & 0xff) - background[2];
            float distance = (float) Math.sqrt(dr * dr + dg * dg + db * db);
            // A pixel 64 from the background colour gives (64 − 32) / 64 = 0.5, one 20 away gives
            // 0 and one 120 away gives 1, where ML Kit's model judges a person's shape instead.
            mask.putFloat(Math.max(0f, Math.min(1f, (distance - NEAR) / (FAR - NEAR))));
        }
        mask.rewind();
        return new MaskImage(mask, w, h);
    }

    static int add(int[][] border, int n, int... colors) {
        for (int p : colors) {
            border[0][n] = (p >> 16) & 0xff;
            border[1][n] = (p >> 8) & 0xff;
            border[2][n++] = p & 0xff;
        }
        return n;
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}
