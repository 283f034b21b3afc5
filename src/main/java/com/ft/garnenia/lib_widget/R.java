package com.ft.garnenia.lib_widget;

public final class R {
  public static final class attr {
    public static final int barBackground = 2130968696;

    public static final int barBackgroundDark = 2130968697;

    public static final int barHeight = 2130968698;

    public static final int custom_wheelview_dividerColor = 2130969119;

    public static final int custom_wheelview_dividerWidth = 2130969120;

    public static final int custom_wheelview_gravity = 2130969121;

    public static final int custom_wheelview_lineSpacingMultiplier = 2130969122;

    public static final int custom_wheelview_textColorCenter = 2130969123;

    public static final int custom_wheelview_textColorOut = 2130969124;

    public static final int custom_wheelview_textSize = 2130969125;

    public static final int cv_card_color = 2130969127;

    public static final int cv_card_height = 2130969128;

    public static final int cv_card_horizontal_padding = 2130969129;

    public static final int cv_card_radius = 2130969130;

    public static final int cv_symbol_text_size = 2130969131;

    public static final int cv_text_color = 2130969132;

    public static final int cv_text_size = 2130969133;

    public static final int floatIconHeight = 2130969296;

    public static final int floatIconWidth = 2130969297;

    public static final int iconHeight = 2130969386;

    public static final int iconWidth = 2130969396;

    public static final int icon_normal = 2130969398;

    public static final int icon_select = 2130969399;

    public static final int itemMarginTop = 2130969440;

    public static final int itemPadding = 2130969443;

    public static final int itemTextBold = 2130969460;

    public static final int itemTextSize = 2130969462;

    public static final int lottie_path = 2130969625;

    public static final int maxLines = 2130969693;

    public static final int max_select = 2130969699;

    public static final int msgTextBg = 2130969795;

    public static final int msgTextColor = 2130969796;

    public static final int msgTextSize = 2130969797;

    public static final int notifyPointBg = 2130969816;

    public static final int rcv_bottomLeftRadius = 2130969896;

    public static final int rcv_bottomRightRadius = 2130969897;

    public static final int rcv_topLeftRadius = 2130969898;

    public static final int rcv_topRightRadius = 2130969899;

    public static final int sameTabClickCallBack = 2130969949;

    public static final int sl_borderColor = 2130970093;

    public static final int sl_borderWidth = 2130970094;

    public static final int sl_cornerRadius = 2130970095;

    public static final int sl_dx = 2130970096;

    public static final int sl_dy = 2130970097;

    public static final int sl_shadowColor = 2130970098;

    public static final int sl_shadowRadius = 2130970099;

    public static final int sl_shadowSides = 2130970100;

    public static final int smoothScroll = 2130970102;

    public static final int tab_name = 2130970398;

    public static final int tab_selected = 2130970404;

    public static final int tag_gravity = 2130970409;

    public static final int textColorNormal = 2130970460;

    public static final int textColorNormalDark = 2130970461;

    public static final int textColorSelected = 2130970463;

    public static final int textColorSelectedDark = 2130970464;

    public static final int text_normal_color = 2130970484;

    public static final int text_selected_color = 2130970485;

    public static final int text_size = 2130970486;

    public static final int unreadTextBg = 2130970640;

    public static final int unreadTextColor = 2130970641;

    public static final int unreadTextSize = 2130970642;

    public static final int unreadThreshold = 2130970643;
  }

  public static final class color {
    public static final int colorAccent = 2131099809;

    public static final int colorPrimary = 2131099810;

    public static final int colorPrimaryDark = 2131099811;
  }

  public static final class drawable {
    public static final int bg_time_unit = 2131231001;

    public static final int ic_float_bg = 2131231755;

    public static final int ic_league_bg = 2131231876;

    public static final int iv_clear_edit = 2131232342;

    public static final int rc_unread_count_bg = 2131232664;

    public static final int shape_cursor = 2131232698;

    public static final int shape_msg = 2131232704;

    public static final int shape_notify_point = 2131232705;

    public static final int shape_unread = 2131232710;
  }

  public static final class font {
    public static final int din_medium = 2131296258;
  }

  public static final class id {
    public static final int animation_view = 2131361948;

    public static final int center = 2131362125;

    public static final int clIcon = 2131362198;

    public static final int cvNewsTip = 2131362423;

    public static final int etInput = 2131362522;

    public static final int ivIcon = 2131363094;

    public static final int left = 2131363338;

    public static final int llCodeLayout = 2131363404;

    public static final int llIcon = 2131363484;

    public static final int lottieView = 2131363681;

    public static final int right = 2131364121;

    public static final int tab_name = 2131364610;

    public static final int tvGetCode = 2131365043;

    public static final int tv_msg = 2131365748;

    public static final int tv_point = 2131365755;

    public static final int tv_text = 2131365773;

    public static final int tv_unred_num = 2131365781;

    public static final int viewBg = 2131365882;
  }

  public static final class layout {
    public static final int item_bottom_bar = 2131558890;

    public static final int lottie_tab_view = 2131559188;

    public static final int view_code_auth_eidtview = 2131559505;
  }

  public static final class string {
    public static final int app_name = 2131952020;
  }

  public static final class styleable {
    public static final int[] BottomBarLayout = {
      2130968696, 2130968697, 2130968698, 2130969296, 2130969297,
      2130969386, 2130969396, 2130969440, 2130969443, 2130969460,
      2130969462, 2130969795, 2130969796, 2130969797, 2130969816,
      2130969949, 2130970102, 2130970460, 2130970461, 2130970463,
      2130970464, 2130970640, 2130970641, 2130970642, 2130970643
    };

    public static final int BottomBarLayout_barBackground = 0;

    public static final int BottomBarLayout_barBackgroundDark = 1;

    public static final int BottomBarLayout_barHeight = 2;

    public static final int BottomBarLayout_floatIconHeight = 3;

    public static final int BottomBarLayout_floatIconWidth = 4;

    public static final int BottomBarLayout_iconHeight = 5;

    public static final int BottomBarLayout_iconWidth = 6;

    public static final int BottomBarLayout_itemMarginTop = 7;

    public static final int BottomBarLayout_itemPadding = 8;

    public static final int BottomBarLayout_itemTextBold = 9;

    public static final int BottomBarLayout_itemTextSize = 10;

    public static final int BottomBarLayout_msgTextBg = 11;

    public static final int BottomBarLayout_msgTextColor = 12;

    public static final int BottomBarLayout_msgTextSize = 13;

    public static final int BottomBarLayout_notifyPointBg = 14;

    public static final int BottomBarLayout_sameTabClickCallBack = 15;

    public static final int BottomBarLayout_smoothScroll = 16;

    public static final int BottomBarLayout_textColorNormal = 17;

    public static final int BottomBarLayout_textColorNormalDark = 18;

    public static final int BottomBarLayout_textColorSelected = 19;

    public static final int BottomBarLayout_textColorSelectedDark = 20;

    public static final int BottomBarLayout_unreadTextBg = 21;

    public static final int BottomBarLayout_unreadTextColor = 22;

    public static final int BottomBarLayout_unreadTextSize = 23;

    public static final int BottomBarLayout_unreadThreshold = 24;

    public static final int[] CountdownView = {
      2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
      2130969132, 2130969133
    };

    public static final int CountdownView_cv_card_color = 0;

    public static final int CountdownView_cv_card_height = 1;

    public static final int CountdownView_cv_card_horizontal_padding = 2;

    public static final int CountdownView_cv_card_radius = 3;

    public static final int CountdownView_cv_symbol_text_size = 4;

    public static final int CountdownView_cv_text_color = 5;

    public static final int CountdownView_cv_text_size = 6;

    public static final int[] LottieTabView = {
      2130969398, 2130969399, 2130969625, 2130970398, 2130970404,
      2130970484, 2130970485, 2130970486
    };

    public static final int LottieTabView_icon_normal = 0;

    public static final int LottieTabView_icon_select = 1;

    public static final int LottieTabView_lottie_path = 2;

    public static final int LottieTabView_tab_name = 3;

    public static final int LottieTabView_tab_selected = 4;

    public static final int LottieTabView_text_normal_color = 5;

    public static final int LottieTabView_text_selected_color = 6;

    public static final int LottieTabView_text_size = 7;

    public static final int[] RadiusCardView = {
      2130969896, 2130969897, 2130969898, 2130969899
    };

    public static final int RadiusCardView_rcv_bottomLeftRadius = 0;

    public static final int RadiusCardView_rcv_bottomRightRadius = 1;

    public static final int RadiusCardView_rcv_topLeftRadius = 2;

    public static final int RadiusCardView_rcv_topRightRadius = 3;

    public static final int[] ShadowLayout = {
      2130970093, 2130970094, 2130970095, 2130970096, 2130970097,
      2130970098, 2130970099, 2130970100
    };

    public static final int ShadowLayout_sl_borderColor = 0;

    public static final int ShadowLayout_sl_borderWidth = 1;

    public static final int ShadowLayout_sl_cornerRadius = 2;

    public static final int ShadowLayout_sl_dx = 3;

    public static final int ShadowLayout_sl_dy = 4;

    public static final int ShadowLayout_sl_shadowColor = 5;

    public static final int ShadowLayout_sl_shadowRadius = 6;

    public static final int ShadowLayout_sl_shadowSides = 7;

    public static final int[] TagFlowLayout = {
      2130969693, 2130969699, 2130970409
    };

    public static final int TagFlowLayout_maxLines = 0;

    public static final int TagFlowLayout_max_select = 1;

    public static final int TagFlowLayout_tag_gravity = 2;

    public static final int[] custompickerview = {
      2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
      2130969124, 2130969125
    };

    public static final int custompickerview_custom_wheelview_dividerColor = 0;

    public static final int custompickerview_custom_wheelview_dividerWidth = 1;

    public static final int custompickerview_custom_wheelview_gravity = 2;

    public static final int custompickerview_custom_wheelview_lineSpacingMultiplier = 3;

    public static final int custompickerview_custom_wheelview_textColorCenter = 4;

    public static final int custompickerview_custom_wheelview_textColorOut = 5;

    public static final int custompickerview_custom_wheelview_textSize = 6;
  }
}
