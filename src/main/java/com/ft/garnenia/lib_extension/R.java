package com.ft.garnenia.lib_extension;

public final class R {
    public static final class color {
        public static final int black = 2131099688;
        public static final int black_17 = 2131099689;
        public static final int black_30 = 2131099690;
        public static final int colorAccent = 2131099809;
        public static final int colorPrimary = 2131099810;
        public static final int colorPrimaryDark = 2131099811;
        public static final int color_000000_25 = 2131099812;
        public static final int color_000000_5 = 2131099813;
        public static final int color_000000_60 = 2131099814;
        public static final int color_003c6b = 2131099815;
        public static final int color_0291ff = 2131099816;
        public static final int color_0D00000 = 2131099817;
        public static final int color_0DE99292 = 2131099818;
        public static final int color_0f0f0f = 2131099819;
        public static final int color_0fd87e = 2131099820;
        public static final int color_161616 = 2131099821;
        public static final int color_171717 = 2131099822;
        public static final int color_171717_80 = 2131099823;
        public static final int color_191919 = 2131099824;
        public static final int color_2394ea = 2131099825;
        public static final int color_279CF6 = 2131099826;
        public static final int color_279DFA = 2131099827;
        public static final int color_279DFA_20 = 2131099828;
        public static final int color_349f6a = 2131099830;
        public static final int color_3BC498 = 2131099831;
        public static final int color_3BC498_20 = 2131099832;
        public static final int color_54B786 = 2131099833;
        public static final int color_5F3C00 = 2131099834;
        public static final int color_6D6D6D = 2131099836;
        public static final int color_6EC0FF = 2131099837;
        public static final int color_6c6c6c = 2131099838;
        public static final int color_808080_70 = 2131099839;
        public static final int color_858B9C = 2131099840;
        public static final int color_8D8D8D = 2131099842;
        public static final int color_8b8b8b = 2131099843;
        public static final int color_8e9cff = 2131099844;
        public static final int color_979797 = 2131099845;
        public static final int color_999999 = 2131099846;
        public static final int color_A2A6BA_alpha10 = 2131099849;
        public static final int color_CBCBCB = 2131099850;
        public static final int color_DBDBDB = 2131099851;
        public static final int color_EAF6FE = 2131099852;
        public static final int color_EBEBEB = 2131099853;
        public static final int color_F0F0F0 = 2131099854;
        public static final int color_F26B6B = 2131099855;
        public static final int color_F2F7FA = 2131099856;
        public static final int color_F3F3F3 = 2131099857;
        public static final int color_F3F8FB = 2131099858;
        public static final int color_F5F5F5 = 2131099859;
        public static final int color_F6F6F6 = 2131099860;
        public static final int color_F6FBF9 = 2131099861;
        public static final int color_F7F7F7 = 2131099862;
        public static final int color_F8BE52 = 2131099863;
        public static final int color_F8F8F8 = 2131099864;
        public static final int color_F9F9F9 = 2131099865;
        public static final int color_FBFBFD = 2131099866;
        public static final int color_FEF7F7 = 2131099867;
        public static final int color_FF421E = 2131099868;
        public static final int color_FF7F0E = 2131099869;
        public static final int color_FF8686 = 2131099870;
        public static final int color_FF8686_20 = 2131099871;
        public static final int color_FFB459 = 2131099872;
        public static final int color_FFB459_20 = 2131099873;
        public static final int color_FFB55A = 2131099874;
        public static final int color_FFDCDEE0 = 2131099875;
        public static final int color_FFFFFF_80 = 2131099876;
        public static final int color_a8a8a8 = 2131099877;
        public static final int color_a8a8a8_50 = 2131099878;
        public static final int color_c2c2c2 = 2131099879;
        public static final int color_d8d8d8 = 2131099880;
        public static final int color_e2e5e8 = 2131099881;
        public static final int color_e53a39 = 2131099882;
        public static final int color_e6e6e6 = 2131099883;
        public static final int color_f5f6f7 = 2131099886;
        public static final int color_f98737 = 2131099887;
        public static final int color_fc5535 = 2131099890;
        public static final int color_fcfdfd = 2131099891;
        public static final int color_ff9b65 = 2131099892;
        public static final int color_ffab00 = 2131099893;
        public static final int color_ffce81 = 2131099894;
        public static final int color_transparent_50 = 2131099898;
        public static final int green_54 = 2131100064;
        public static final int grey_a8 = 2131100065;
        public static final int grey_da = 2131100066;
        public static final int grey_db = 2131100067;
        public static final int purple_200 = 2131100676;
        public static final int purple_500 = 2131100677;
        public static final int purple_700 = 2131100678;
        public static final int search_cancel = 2131100688;
        public static final int teal_200 = 2131100704;
        public static final int teal_700 = 2131100705;
        public static final int transparent = 2131100725;
        public static final int white = 2131100758;
    }
    public static final class drawable {
        public static final int base_ic_default_avatar = 2131230892;
        public static final int bg_adv_countdown = 2131230910;
        public static final int bg_boot = 2131230913;
        public static final int bg_dialog = 2131230916;
        public static final int btn_blue_dialog = 2131231009;
        public static final int btn_gray_dialog = 2131231014;
        public static final int ic_adv = 2131231614;
        public static final int ic_avatar_placeholder = 2131231652;
        public static final int ic_coach_def_avatar = 2131231697;
        public static final int ic_launcher_background = 2131231873;
        public static final int ic_player_def_avatar = 2131232142;
        public static final int ic_team_default = 2131232243;
        public static final int ic_user_def_avatar = 2131232258;
        public static final int shape_user_placeholder = 2131232711;
        public static final int team_logo_loading = 2131232727;
    }
    public static final class id {
        public static final int tag_has_set_decoration = 2131364618;
        public static final int tv_content = 2131365730;
        public static final int tv_negative = 2131365750;
        public static final int tv_positive = 2131365756;
        public static final int tv_title = 2131365776;
    }
    public static final class layout {
        public static final int dialog_user_protoco = 2131558746;
    }
    public static final class style {
        public static final int AppTheme = 2132017164;
        public static final int AppTheme_Transparent = 2132017165;
        public static final int Splash = 2132017622;
        public static final int Theme_MyApplication = 2132017893;
    }
    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
    }
}
