/*
 * Contract shared by messages and builders for unknown fields and initialization status.
 */
package vision.segmentation.internal;

public interface ProtoMessageOrBuilder {

  UnknownFields getUnknownFields();

  boolean isInitialized();
}
