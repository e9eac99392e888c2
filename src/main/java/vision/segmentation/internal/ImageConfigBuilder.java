/*
 * Builds ImageConfig messages via the generated builder base; either constructor starts from the
 * default ImageConfig instance.
 */
package vision.segmentation.internal;

public final class ImageConfigBuilder extends GeneratedBuilder<ImageConfig, ImageConfigBuilder>
    implements ProtoMessageOrBuilder {

  public ImageConfigBuilder() {
    super(ImageConfig.getDefaultInstance());
  }

  public ImageConfigBuilder(ExtensionRegistry extensionRegistry) {
    super(ImageConfig.getDefaultInstance());
  }
}
