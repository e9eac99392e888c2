/*
 * create builds a new SegmenterImplementation from its key and the MlKitContext given at
 * construction; a key that is not a SegmentationOptions makes the cast throw ClassCastException.
 */
package segmentation.logging;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import app.marker.SegmentationOptions;

public final class SegmenterFactoryCompat extends LazyInstanceMap {

    public final MlKitContext provider;

    public SegmenterFactoryCompat(MlKitContext provider) {
        this.provider = provider;
    }

    @Override
    public final Object create(Object options) {
        SegmentationOptions segmentationOptions = (SegmentationOptions) options;
        return new SegmenterImplementation(provider, segmentationOptions);
    }
}
