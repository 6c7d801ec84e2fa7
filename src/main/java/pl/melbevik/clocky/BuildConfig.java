package pl.melbevik.clocky;

public final class BuildConfig {
  public static final String GIT_SHA = "e81dcdc";
  public static final String BUILD_TIME = "2015-02-17T15:29Z";
}
