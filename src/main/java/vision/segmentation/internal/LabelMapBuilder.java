/*
 * Builds LabelMap messages via the generated builder base; both constructors start from LabelMap's
 * default instance.
 */
package vision.segmentation.internal;

public final class LabelMapBuilder extends GeneratedBuilder<LabelMap, LabelMapBuilder>
    implements ProtoMessageOrBuilder {

  public LabelMapBuilder() {
    super(LabelMap.getDefaultInstance());
  }

  public LabelMapBuilder(ExtensionRegistry extensionRegistry) {
    super(LabelMap.getDefaultInstance());
  }
}
