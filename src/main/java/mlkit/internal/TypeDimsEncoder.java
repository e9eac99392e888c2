/*
 * Value encoder for ArrayTypeDescriptor objects, with one shared INSTANCE and two field keys: type
 * tagged 1 and dims tagged 2.
 */
package mlkit.internal;

import encoders.EncodingContext;
import encoders.FieldKey;
import encoders.ValueEncoder;
import java.io.IOException;
import outline.FieldTags;

public final class TypeDimsEncoder implements ValueEncoder {
    public static final TypeDimsEncoder INSTANCE = new TypeDimsEncoder();
    public static final FieldKey typeDescriptor = FieldTags.withTag(1, FieldKey.named("type"));
    public static final FieldKey dimsDescriptor = FieldTags.withTag(2, FieldKey.named("dims"));

    // 此編碼器不寫入任何欄位，呼叫時一律拋出 NullPointerException
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts happen first, so a value of another type raises ClassCastException before the
        // throw.
        ArrayTypeDescriptor arrayTypeDescriptor = (ArrayTypeDescriptor) value;
        EncodingContext context = (EncodingContext) target;
        throw null;
    }
}
