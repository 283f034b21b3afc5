package com.ft.garnenia.module_match;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ft.garnenia.module_match";
  public static final String BUILD_TYPE = "release";
}
