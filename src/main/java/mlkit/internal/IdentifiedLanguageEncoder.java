/*
 * Value encoder for IdentifiedLanguage objects, with one shared INSTANCE and a single field key,
 * identifiedLanguage, tagged 1.
 */
package mlkit.internal;

import encoders.EncodingContext;
import encoders.FieldKey;
import encoders.ValueEncoder;
import java.io.IOException;
import outline.FieldTags;

public final class IdentifiedLanguageEncoder implements ValueEncoder {
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    public static final FieldKey identifiedLanguageDescriptor = FieldTags.withTag(1, FieldKey.named("identifiedLanguage"));

    // 此編碼器不寫入任何欄位，呼叫時一律拋出 NullPointerException
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts run first, so an argument of the wrong type fails with ClassCastException
        // before reaching the throw.
        IdentifiedLanguage identifiedLanguageObj = (IdentifiedLanguage) value;
        EncodingContext context = (EncodingContext) target;
        throw null;
    }
}
