package com.ft.garnenia.com_skin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ft.garnenia.com_skin";
  public static final String BUILD_TYPE = "release";
}
