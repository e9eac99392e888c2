/*
 * Value encoder for LanguageCandidate objects, with one shared INSTANCE and two field keys:
 * confidence tagged 1 and languageCode tagged 2.
 */
package mlkit.internal;

import encoders.EncodingContext;
import encoders.FieldKey;
import encoders.ValueEncoder;
import java.io.IOException;
import outline.FieldTags;

public final class LanguageCandidateEncoder implements ValueEncoder {
    public static final LanguageCandidateEncoder INSTANCE = new LanguageCandidateEncoder();
    public static final FieldKey confidenceDescriptor = FieldTags.withTag(1, FieldKey.named("confidence"));
    public static final FieldKey languageCodeDescriptor = FieldTags.withTag(2, FieldKey.named("languageCode"));

    // 此編碼器不寫入任何欄位，呼叫時一律拋出 NullPointerException
    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The casts run before the throw, so a value of another type fails with ClassCastException
        // instead.
        LanguageCandidate languageCandidateObj = (LanguageCandidate) value;
        EncodingContext context = (EncodingContext) target;
        throw null;
    }
}
