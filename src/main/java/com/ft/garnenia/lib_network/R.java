package com.ft.garnenia.lib_network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  public static final class bool {
    public static final int config_center_is_debug_mode = 2131034114;
  }

  public static final class string {
    public static final int network_error = 2131952821;
  }
}
