/*
 * Serializes an ApiInfo through the Firebase encoders ObjectEncoder interface as a single api
 * field under tag 1, filled from getApi(). INSTANCE holds no state, so one shared object can
 * encode every value.
 */
package ml.vision.inference.log;

import app.tools.outline.support.OutlineSupport;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ApiInfoEncoder implements ObjectEncoder<ApiInfo> {

    public static final FieldDescriptor API = OutlineSupport.fieldWithTag(1, FieldDescriptor.builder("api"));
    public static final ApiInfoEncoder INSTANCE = new ApiInfoEncoder();

    @Override
    public final void encode(
            final ApiInfo value,
            final ObjectEncoderContext valueEncoderContext)
            throws IOException {
        valueEncoderContext.add(API, value.getApi());
    }
}
