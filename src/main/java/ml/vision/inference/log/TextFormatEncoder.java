/*
 * Declares the Firebase ObjectEncoder for FormatInfo with a single format field under tag 1. Its
 * shared INSTANCE holds no state, so one object can encode every value.
 */
package ml.vision.inference.log;

import app.tools.outline.support.OutlineSupport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class TextFormatEncoder implements ObjectEncoder<FormatInfo> {

    public static final FieldDescriptor FORMAT = OutlineSupport.fieldWithTag(1, FieldDescriptor.builder("format"));
    public static final TextFormatEncoder INSTANCE = new TextFormatEncoder();

    @Override
    public final void encode(
            final FormatInfo value,
            final ObjectEncoderContext valueEncoderContext)
            throws IOException {
        throw null;
    }
}
