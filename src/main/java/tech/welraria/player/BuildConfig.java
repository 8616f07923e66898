package tech.welraria.player;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tech.welraria.player";
  public static final String BUILD_TYPE = "release";
  public static final String IMA_VERSION = "3.28.2";
  public static final String PRIMIS_VERSION = "1.9.2";
}
