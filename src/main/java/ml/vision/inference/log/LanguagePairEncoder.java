/*
 * Declares a shared ObjectEncoder for LanguagePairEvent with descriptors for its source and target
 * language fields, numbered 1 and 2 through Fields.of.
 */
package ml.vision.inference.log;

import app.util.Fields;
import com.google.firebase.encoders.FieldDescriptor;
import ml.vision.inference.log.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class LanguagePairEncoder implements ObjectEncoder<LanguagePairEvent> {

  /**
   * Single shared instance; there are no instance fields, so sharing it across callers needs no
   * copies.
   */
  public static final LanguagePairEncoder INSTANCE = new LanguagePairEncoder();

  public static final FieldDescriptor SOURCE_LANGUAGE_KEY =
      Fields.of(1, FieldDescriptor.of("sourceLanguage"));
  public static final FieldDescriptor TARGET_LANGUAGE_KEY =
      Fields.of(2, FieldDescriptor.of("targetLanguage"));

  @Override
  public final void encode(LanguagePairEvent languagePairEvent, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }
}
