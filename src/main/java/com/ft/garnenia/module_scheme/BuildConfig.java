package com.ft.garnenia.module_scheme;

/** @noinspection all*/
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ft.garnenia.module_scheme";

  public static final String BUILD_TYPE = "release";
}
