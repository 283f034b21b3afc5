package com.ft.garnenia.module_home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.ft.garnenia.module_home";
  public static final String BUILD_TYPE = "release";
}
