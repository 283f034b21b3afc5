package com.ft.garnenia.lib_extension;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ft.garnenia.lib_extension";
  public static final String BUILD_TYPE = "release";
}
