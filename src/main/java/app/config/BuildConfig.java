package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.fabricadefigurinhas";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.0.1";
  public static final String PROVIDER_CLASS = "com.example.fabricadefigurinhas.provider.StickerContentProvider";
}
