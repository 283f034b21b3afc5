package com.ft.garnenia.module.info;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ft.garnenia.module.info";

  public static final String BUILD_TYPE = "release";
}
