/*
 * Declares the Firebase ObjectEncoder for EmptyHolderC with seven field descriptors: durationMs,
 * imageSource, imageFormat, imageByteSize, imageWidth, imageHeight and rotationDegrees. They are
 * tagged 1 to 7 in that order, and INSTANCE is a single shared encoder with no state.
 */
package ml.vision.inference.log;

import app.tools.outline.support.OutlineSupport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ImageDetectionEncoder implements ObjectEncoder<EmptyHolderC> {

    /**
     * The tag numbers, not the order of these constants, give each field its number. The tags run
     * from 1 to 7 with no gaps or repeats.
     */
    public static final FieldDescriptor DURATION_MS = OutlineSupport.fieldWithTag(1, FieldDescriptor.builder("durationMs"));
    public static final FieldDescriptor IMAGE_SOURCE = OutlineSupport.fieldWithTag(2, FieldDescriptor.builder("imageSource"));
    public static final FieldDescriptor IMAGE_FORMAT = OutlineSupport.fieldWithTag(3, FieldDescriptor.builder("imageFormat"));
    public static final FieldDescriptor IMAGE_BYTE_SIZE = OutlineSupport.fieldWithTag(4, FieldDescriptor.builder("imageByteSize"));
    public static final FieldDescriptor IMAGE_WIDTH = OutlineSupport.fieldWithTag(5, FieldDescriptor.builder("imageWidth"));
    public static final FieldDescriptor IMAGE_HEIGHT = OutlineSupport.fieldWithTag(6, FieldDescriptor.builder("imageHeight"));
    public static final FieldDescriptor ROTATION_DEGREES = OutlineSupport.fieldWithTag(7, FieldDescriptor.builder("rotationDegrees"));
    public static final ImageDetectionEncoder INSTANCE = new ImageDetectionEncoder();

    @Override
    public final void encode(
            final EmptyHolderC value,
            final ObjectEncoderContext valueEncoderContext)
            throws IOException {
        throw null;
    }
}
