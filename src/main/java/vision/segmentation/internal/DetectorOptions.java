/*
 * Message carrying input, output and model settings plus a presence bit field, with one default
 * instance registered when the class loads. The generated runtime drives it through dynamicMethod,
 * which maps an operation number to the initialization flag, schema info, a fresh message, a fresh
 * builder or the shared default.
 */
package vision.segmentation.internal;

public final class DetectorOptions extends GeneratedMessage<DetectorOptions, DetectorOptionsBuilder>
    implements ProtoMessageOrBuilder {
  public static final DetectorOptions DEFAULT_INSTANCE = new DetectorOptions();
  public InputConfig inputConfig;
  public OutputConfig outputConfig;
  public ModelInfo modelInfo;
  public int bitField;

  public static DetectorOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Numbers are shifted down by one, so 1 reports initialized, 3 returns schema info, 4 a new
    // message, 5 a builder and 6 the default; 2 and any other number return null.
    switch (method - 1) {
      case 0:
        byte isInitialized = (byte) 1;
        return Byte.valueOf(isInitialized);

      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return GeneratedMessage.newMessageInfo(
                DEFAULT_INSTANCE,
                "",
                objects);
      case 3:
        return new DetectorOptions();

      case 4:
        return new DetectorOptionsBuilder(null);

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    // Running in the static initializer registers the default as soon as the class is loaded.
    GeneratedMessage.registerDefaultInstance(DetectorOptions.class, DEFAULT_INSTANCE);
  }
}
