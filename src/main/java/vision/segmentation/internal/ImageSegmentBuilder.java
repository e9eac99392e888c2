/*
 * Builds ImageSegment messages via the generated builder base; either constructor starts from the
 * default ImageSegment instance.
 */
package vision.segmentation.internal;

public final class ImageSegmentBuilder extends GeneratedBuilder<ImageSegment, ImageSegmentBuilder>
    implements ProtoMessageOrBuilder {

  public ImageSegmentBuilder() {
    super(ImageSegment.getDefaultInstance());
  }

  public ImageSegmentBuilder(ImageSegmentParent parent) {
    super(ImageSegment.getDefaultInstance());
  }
}
