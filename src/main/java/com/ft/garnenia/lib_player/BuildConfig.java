package com.ft.garnenia.lib_player;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ft.garnenia.lib_player";
  public static final String BUILD_TYPE = "release";
}
