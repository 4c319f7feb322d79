package be.syrenix.kranten;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "be.samplepublisher.kranten.be.musicnewsfree";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "musicnewsfree";
  public static final int VERSION_CODE = 12000;
  public static final String VERSION_NAME = "1.2.0";
}
