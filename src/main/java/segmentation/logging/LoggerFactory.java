/*
 * Exposes one shared instance, passed to metricsLogger.c in SegmenterImplementation.
 */
package segmentation.logging;

import vision.segmentation.internal.fb;

public final class LoggerFactory implements fb {

    public static final fb FACTORY = new LoggerFactory();
}
