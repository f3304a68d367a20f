package com.bravalia.millionlottery;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = DEBUG;
  public static final String APPLICATION_ID = "com.bravalia.million_lottery";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "1";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "2.0.0";
  public static final boolean USE_CANARY = false;
}
