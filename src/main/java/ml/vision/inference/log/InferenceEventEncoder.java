/*
 * Declares a shared ObjectEncoder for InferenceEvent with descriptors for its three fields (common
 * log event, options and image info), numbered 1 to 3 through Fields.of.
 */
package ml.vision.inference.log;

import app.util.Fields;
import com.google.firebase.encoders.FieldDescriptor;
import ml.vision.inference.log.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class InferenceEventEncoder implements ObjectEncoder<InferenceEvent> {

  /**
   * Single shared instance; the class keeps no instance fields, so one object serves all callers.
   */
  public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  public static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_KEY =
      Fields.of(1, FieldDescriptor.of("inferenceCommonLogEvent"));
  public static final FieldDescriptor OPTIONS_KEY =
      Fields.of(2, FieldDescriptor.of("options"));
  public static final FieldDescriptor IMAGE_INFO_KEY =
      Fields.of(3, FieldDescriptor.of("imageInfo"));

  @Override
  public final void encode(InferenceEvent inferenceEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }
}
