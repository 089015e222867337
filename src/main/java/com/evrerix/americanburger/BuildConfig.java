package com.evrerix.americanburger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evrerix.americanburger";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100150;
  public static final String VERSION_NAME = "10.9.8";
}
