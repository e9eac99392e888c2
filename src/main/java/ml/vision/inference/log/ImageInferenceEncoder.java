/*
 * Declares the Firebase ObjectEncoder for InferenceEvent with two field descriptors,
 * inferenceCommonLogEvent under tag 1 and imageInfo under tag 2. INSTANCE is a shared encoder that
 * holds no state, so one object serves every caller.
 */
package ml.vision.inference.log;

import app.tools.outline.support.OutlineSupport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ImageInferenceEncoder implements ObjectEncoder<InferenceEvent> {

    public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT = OutlineSupport.fieldWithTag(1, FieldDescriptor.builder("inferenceCommonLogEvent"));
    public static final FieldDescriptor IMAGE_INFO = OutlineSupport.fieldWithTag(2, FieldDescriptor.builder("imageInfo"));
    public static final ImageInferenceEncoder INSTANCE = new ImageInferenceEncoder();

    @Override
    public final void encode(
            final InferenceEvent value,
            final ObjectEncoderContext valueEncoderContext)
            throws IOException {
        throw null;
    }
}
