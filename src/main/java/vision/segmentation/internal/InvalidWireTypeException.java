/*
 * Checked IOException subclass that only forwards its message to the superclass.
 */
package vision.segmentation.internal;

import java.io.IOException;

public class InvalidWireTypeException extends IOException {

  public InvalidWireTypeException(String message) {
    super(message);
  }
}
