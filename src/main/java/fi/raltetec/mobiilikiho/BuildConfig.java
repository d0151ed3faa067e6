package fi.raltetec.mobiilikiho;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fi.raltetec.mobiilikiho";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 362;
  public static final String VERSION_NAME = "6.5.1";
}
