package com.ft.garnenia.lib_flutter;

public final class R {
  public static final class anim {
    public static final int anim_login_in = 2130771983;

    public static final int anim_login_out = 2130771984;
  }

  public static final class drawable {
    public static final int ic_launcher_background = 2131231873;

    public static final int ic_launcher_foreground = 2131231874;
  }

  public static final class id {
    public static final int tvEvent = 2131364982;

    public static final int tvJump = 2131365155;

    public static final int tvName = 2131365268;

    public static final int tvSend = 2131365537;
  }

  public static final class layout {
    public static final int activity_mixture_event = 2131558481;

    public static final int activity_native = 2131558485;

    public static final int activity_transparency_page = 2131558511;
  }

  public static final class style {
    public static final int Theme_MyApplication = 2132017893;

    public static final int Theme_MyFlutterActivity = 2132017894;

    public static final int TranTheme_Translucente = 2132018010;
  }

  public static final class xml {
    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148225;
  }
}
