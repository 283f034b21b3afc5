package com.ft.garnenia.lib_widget;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ft.garnenia.lib_widget";
  public static final String BUILD_TYPE = "release";
}
