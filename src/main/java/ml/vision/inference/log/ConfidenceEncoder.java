/*
 * Declares the Firebase ObjectEncoder for ConfidenceEvent with a single descriptor, confidence
 * under tag 1. Its shared INSTANCE keeps no state, so the one object can serve all callers.
 */
package ml.vision.inference.log;

import app.tools.outline.support.OutlineSupport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ConfidenceEncoder implements ObjectEncoder<ConfidenceEvent> {

    public static final FieldDescriptor CONFIDENCE = OutlineSupport.fieldWithTag(1, FieldDescriptor.builder("confidence"));
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    @Override
    public final void encode(
            final ConfidenceEvent value,
            final ObjectEncoderContext valueEncoderContext)
            throws IOException {
        throw null;
    }
}
