/*
 * Message carrying input settings, model info and a presence bit field, with one default instance
 * registered at class load. The generated runtime queries it through dynamicMethod for its flag,
 * schema info, new instances, builders or the default.
 */
package vision.segmentation.internal;

public final class ModelOptions extends GeneratedMessage<ModelOptions, ModelOptionsBuilder>
    implements ProtoMessageOrBuilder {
  public static final ModelOptions DEFAULT_INSTANCE = new ModelOptions();
  public InputConfig inputConfig;
  public ModelInfo modelInfo;
  public int bitField;

  public static ModelOptions getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Shifted by one: 1 gives the initialized flag, 3 schema info, 4 a new message, 5 a builder
    // and 6 the shared default; every other number returns null.
    switch (method - 1) {
      case 0:
        byte isInitialized = (byte) 1;
        return Byte.valueOf(isInitialized);

      case 2:
        Object[] objects = new Object[]{"", "", ""};
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new ModelOptions();
      case 4:
        return new ModelOptionsBuilder(null);

      case 5:
        return DEFAULT_INSTANCE;
    }
    return null;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ModelOptions.class, DEFAULT_INSTANCE);
  }
}
