/*
 * Builds DetectorConfig messages through the generated builder base; both constructors seed it
 * from the shared default DetectorConfig instance.
 */
package vision.segmentation.internal;

public final class DetectorConfigBuilder extends GeneratedBuilder<DetectorConfig, DetectorConfigBuilder>
    implements ProtoMessageOrBuilder {

  public DetectorConfigBuilder() {
    super(DetectorConfig.getDefaultInstance());
  }

  public DetectorConfigBuilder(DetectorConfigParent parent) {
    super(DetectorConfig.getDefaultInstance());
  }
}
