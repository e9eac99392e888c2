/*
 * Declares a shared ObjectEncoder for ErrorLogEvent with descriptors for its four fields (error
 * code, cold-call flag, image info and options), numbered 1 to 4 through Fields.of.
 */
package ml.vision.inference.log;

import app.util.Fields;
import com.google.firebase.encoders.FieldDescriptor;
import ml.vision.inference.log.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ErrorEventEncoder implements ObjectEncoder<ErrorLogEvent> {

  public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

  public static final FieldDescriptor ERROR_CODE_KEY =
      Fields.of(1, FieldDescriptor.of("errorCode"));
  public static final FieldDescriptor IS_COLD_CALL_KEY =
      Fields.of(2, FieldDescriptor.of("isColdCall"));
  public static final FieldDescriptor IMAGE_INFO_KEY =
      Fields.of(3, FieldDescriptor.of("imageInfo"));
  /**
   * Options is field 4 here, while the inference event encoders give their options field number 2.
   */
  public static final FieldDescriptor OPTIONS_KEY =
      Fields.of(4, FieldDescriptor.of("options"));


  @Override
  public final void encode(ErrorLogEvent errorLogEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }
}
