/*
 * Builds ModelInfoData messages via the generated builder base; both constructors start from its
 * default instance.
 */
package vision.segmentation.internal;

public final class ModelInfoBuilder extends GeneratedBuilder<ModelInfoData, ModelInfoBuilder>
    implements ProtoMessageOrBuilder {

  public ModelInfoBuilder() {
    super(ModelInfoData.getDefaultInstance());
  }

  public ModelInfoBuilder(ExtensionRegistry extensionRegistry) {
    super(ModelInfoData.getDefaultInstance());
  }
}
