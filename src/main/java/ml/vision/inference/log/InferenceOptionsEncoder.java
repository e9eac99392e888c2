/*
 * Declares a shared ObjectEncoder for InferenceOptions with the same three descriptors as the
 * inference event encoders, with names and numbers 1 to 3 built through Fields.of.
 */
package ml.vision.inference.log;

import app.util.Fields;
import com.google.firebase.encoders.FieldDescriptor;
import ml.vision.inference.log.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class InferenceOptionsEncoder implements ObjectEncoder<InferenceOptions> {

  /**
   * Single shared instance; the class keeps no instance fields, so one object serves all callers.
   */
  public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();

  public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_KEY =
      Fields.of(1, FieldDescriptor.of("inferenceCommonLogEvent"));
  public static final FieldDescriptor OPTIONS_KEY =
      Fields.of(2, FieldDescriptor.of("options"));
  public static final FieldDescriptor IMAGE_INFO_KEY =
      Fields.of(3, FieldDescriptor.of("imageInfo"));

  @Override
  public final void encode(InferenceOptions inferenceOptions, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }
}
