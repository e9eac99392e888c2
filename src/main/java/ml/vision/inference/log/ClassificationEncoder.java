/*
 * Declares a shared ObjectEncoder for ClassificationEvent together with field descriptors for its
 * four fields, each name paired with a number from 1 to 4 through Fields.of.
 */
package ml.vision.inference.log;

import app.util.Fields;
import com.google.firebase.encoders.FieldDescriptor;
import ml.vision.inference.log.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ClassificationEncoder implements ObjectEncoder<ClassificationEvent> {

  /**
   * Single shared instance; the class has only static fields, so one object can serve every
   * caller.
   */
  public static final ClassificationEncoder INSTANCE = new ClassificationEncoder();

  public static final FieldDescriptor CATEGORY_KEY =
      Fields.of(1, FieldDescriptor.of("category"));
  public static final FieldDescriptor CLASSIFICATION_CONFIDENCE_KEY =
      Fields.of(2, FieldDescriptor.of("classificationConfidence"));
  public static final FieldDescriptor TRACKING_ID_KEY =
      Fields.of(3, FieldDescriptor.of("trackingId"));
  public static final FieldDescriptor LABEL_COUNT_KEY =
      Fields.of(4, FieldDescriptor.of("labelCount"));


  @Override
  public final void encode(ClassificationEvent classificationEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }
}
