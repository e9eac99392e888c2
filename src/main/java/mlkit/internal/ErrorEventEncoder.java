/*
 * Value encoder for ErrorReport objects, with one shared INSTANCE and two field keys: options
 * tagged 1 and errorCode tagged 2.
 */
package mlkit.internal;

import encoders.EncodingContext;
import encoders.FieldKey;
import encoders.ValueEncoder;
import java.io.IOException;
import outline.FieldTags;

public final class ErrorEventEncoder implements ValueEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    public static final FieldKey optionsDescriptor = FieldTags.withTag(1, FieldKey.named("options"));
    public static final FieldKey errorCodeDescriptor = FieldTags.withTag(2, FieldKey.named("errorCode"));

    // 此編碼器不寫入任何欄位，呼叫時一律拋出 NullPointerException
    @Override
    public final void encode(Object errorReport, Object context) throws IOException {
        // Both casts run first, so an argument of the wrong type fails with ClassCastException
        // before reaching the throw.
        ErrorReport errorReportObj = (ErrorReport) errorReport;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
