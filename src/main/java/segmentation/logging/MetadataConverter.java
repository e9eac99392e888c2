/*
 * Builds an a9 record from SegmentationOptions: running mode 1 maps to STREAM and any other mode
 * to SINGLE_IMAGE, and the combine ratio and optimal-mask-size flag are copied across unchanged.
 */
package segmentation.logging;

import vision.segmentation.internal.a9;
import vision.segmentation.internal.w8;
import vision.segmentation.internal.z8;

import app.marker.SegmentationOptions;

public final class MetadataConverter {
    public static a9 toMetadata(SegmentationOptions options) {

        w8 builder = a9.m();
        if (options.getRunningMode() == 1) {
            builder.m(z8.STREAM);
        } else {
            builder.m(z8.SINGLE_IMAGE);
        }
        builder.p(options.getCombineWithPreviousRatio());
        builder.t(options.isUseOptimalOutputMaskSize());
        return (a9) builder.o();
    }
}
