/*
 * Serializes a ModelInfo through the Firebase encoders API with descriptors modelType,
 * isDownloaded and modelName, tagged 1 to 3. INSTANCE is shared and holds no state.
 */
package ml.vision.inference.log;

import app.tools.outline.support.OutlineSupport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ModelInfoEncoder implements ObjectEncoder<ModelInfo> {

    public static final FieldDescriptor MODEL_TYPE = OutlineSupport.fieldWithTag(1, FieldDescriptor.builder("modelType"));
    public static final FieldDescriptor IS_DOWNLOADED = OutlineSupport.fieldWithTag(2, FieldDescriptor.builder("isDownloaded"));
    public static final FieldDescriptor MODEL_NAME = OutlineSupport.fieldWithTag(3, FieldDescriptor.builder("modelName"));
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    @Override
    public final void encode(
            final ModelInfo value,
            final ObjectEncoderContext valueEncoderContext)
            throws IOException {
        // Fields are added in tag order. modelType comes from getModelType() and isDownloaded from
        // isDownloaded().
        valueEncoderContext.add(MODEL_TYPE, value.getModelType());
        valueEncoderContext.add(IS_DOWNLOADED, value.isDownloaded());
        valueEncoderContext.add(MODEL_NAME, null);
    }
}
