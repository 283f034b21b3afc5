package com.featureprobe.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.featureprobe.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.2.0";
}
