package com.ft.garnenia.module.user;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ft.garnenia.module.user";
  public static final String BUILD_TYPE = "release";
}
