/*
 * Describes read-only log event metadata (label, validity, caching, image format, error code,
 * status and count) and offers a builder preset with neutral defaults.
 */
package ml.vision.inference.log;

import app.init.format.ImageFormat;

public abstract class LogEventMetadata {

    public abstract String getLabel();

    public abstract boolean isValid();

    public abstract boolean isCached();

    public abstract ImageFormat getImageFormat();

    public abstract ErrorCode getErrorCode();

    public abstract Status getStatus();

    /**
     * The builder is returned unbuilt so callers override only the fields they know; e.g. an unset
     * label stays "NA" and the count stays 0.
     */
    public static LogEventMetadataBuilder newDefaultsBuilder() {
        DefaultLogEventMetadataBuilder builder = new DefaultLogEventMetadataBuilder();

        builder.setLabel("NA");
        builder.setValid(false);
        builder.setCached(false);
        builder.setImageFormat(ImageFormat.UNKNOWN);
        builder.setErrorCode(ErrorCode.NO_ERROR);
        builder.setStatus(Status.UNKNOWN_STATUS);
        builder.setCount(0);

        return builder;
    }

    public abstract int getCount();
}
