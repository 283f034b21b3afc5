package com.ft.garnenia.lib_multilanguage;

public final class R {
  public static final class color {
    public static final int black = 2131099688;

    public static final int purple_200 = 2131100676;

    public static final int purple_500 = 2131100677;

    public static final int purple_700 = 2131100678;

    public static final int teal_200 = 2131100704;

    public static final int teal_700 = 2131100705;

    public static final int white = 2131100758;
  }

  public static final class drawable {
    public static final int ic_launcher_background = 2131231873;

    public static final int ic_launcher_foreground = 2131231874;
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class string {
    public static final int app_name = 2131952020;
  }

  public static final class style {
    public static final int Theme_Kqiu = 2132017814;
  }
}
