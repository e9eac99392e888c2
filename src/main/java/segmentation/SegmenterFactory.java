package segmentation;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.vision.segmentation.internal.SegmenterImpl;

import app.marker.SegmentationOptions;

/**
 * This class is the entry point to creating a {@link Segmenter} instance.
 */
@SuppressLint("RestrictedApi")
public class SegmenterFactory {
    /**
     * Returns a {@link Segmenter} associated with the specified {@link SegmentationOptions}.
     * @param segmentationOptions A {@link SegmentationOptions} configuration.
     * @return A {@link Segmenter}.
     */
    @NonNull
    public static Segmenter create(@RecentlyNonNull SegmentationOptions segmentationOptions) {
        // Each call forwards the options to SegmenterImpl; the parameter is declared non-null, so
        // null options break that contract.
        return SegmenterImpl.o(segmentationOptions);
    }
}
