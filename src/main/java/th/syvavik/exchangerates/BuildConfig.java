package th.syvavik.exchangerates;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "th.syvavik.exchangerates";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "google";
    public static final int VERSION_CODE = 66;
    public static final String VERSION_NAME = "2.27";
  public static final boolean DONATIONS_GOOGLE = false;
}
