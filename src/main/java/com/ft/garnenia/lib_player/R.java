package com.ft.garnenia.lib_player;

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

  public static final class dimen {
    public static final int DIMEN_13PX = 2131165184;

    public static final int DIMEN_24PX = 2131165185;

    public static final int DIMEN_30PX = 2131165186;
  }

  public static final class drawable {
    public static final int bg_live_preview_tiem_count = 2131230936;

    public static final int bg_player_control_bar_bottom = 2131230963;

    public static final int bg_player_control_bar_top = 2131230964;

    public static final int bkg_pro_tiktok = 2131231004;

    public static final int ic_barrage_switch_close = 2131231656;

    public static final int ic_barrage_switch_open = 2131231657;

    public static final int ic_cell_player_voice_off = 2131231682;

    public static final int ic_cell_player_voice_on = 2131231683;

    public static final int ic_danmaku_anchor_icon = 2131231723;

    public static final int ic_danmaku_anchor_icon_foreign = 2131231724;

    public static final int ic_danmaku_bg = 2131231725;

    public static final int ic_danmaku_vip_icon = 2131231726;

    public static final int ic_float_videoplayer_cancel = 2131231756;

    public static final int ic_launcher_background = 2131231873;

    public static final int ic_match_player_change_source = 2131231950;

    public static final int ic_player_back = 2131232134;

    public static final int ic_player_cancel_black = 2131232135;

    public static final int ic_player_center_start = 2131232136;

    public static final int ic_player_center_start2 = 2131232137;

    public static final int ic_player_center_start3 = 2131232138;

    public static final int ic_player_fullscreen_open = 2131232144;

    public static final int ic_player_fullscreen_pack = 2131232145;

    public static final int ic_player_more_live = 2131232146;

    public static final int ic_player_operation_more = 2131232147;

    public static final int ic_player_refresh = 2131232153;

    public static final int ic_player_souce_switch_arrow = 2131232155;

    public static final int ic_player_start = 2131232156;

    public static final int ic_player_stop = 2131232157;

    public static final int ic_player_switch_off = 2131232158;

    public static final int ic_player_switch_on = 2131232159;

    public static final int ic_player_video_post = 2131232161;

    public static final int ic_player_video_post_on = 2131232162;

    public static final int ic_post_manager_stop = 2131232164;

    public static final int ic_video_error_refresh = 2131232267;

    public static final int ic_video_unmute = 2131232269;

    public static final int player_switch_selector = 2131232546;

    public static final int seekbar_progress = 2131232685;

    public static final int seekbar_thumb = 2131232686;

    public static final int thumb_tiktok = 2131232731;

    public static final int thumb_tiktok_press1 = 2131232732;

    public static final int tiktok_seek_thumb = 2131232733;

    public static final int video_ic_player_mute_off = 2131232814;

    public static final int video_ic_player_mute_on = 2131232815;
  }

  public static final class id {
    public static final int background = 2131362003;

    public static final int cbBackgroundPlay = 2131362121;

    public static final int cbSmallWindowPlay = 2131362122;

    public static final int clShowMoreLive = 2131362248;

    public static final int danmaku_view = 2131362431;

    public static final int flClickLayout = 2131362653;

    public static final int flCover = 2131362662;

    public static final int floatController = 2131362706;

    public static final int ivAnchorIcon = 2131362965;

    public static final int ivBack = 2131362986;

    public static final int ivBarrageSwitch = 2131362987;

    public static final int ivBlueBG = 2131362989;

    public static final int ivCancel = 2131362995;

    public static final int ivChangeSource = 2131362998;

    public static final int ivClose = 2131363002;

    public static final int ivCover = 2131363024;

    public static final int ivDanmakuGiftIcon = 2131363026;

    public static final int ivExtraLayer = 2131363052;

    public static final int ivFullScreen = 2131363067;

    public static final int ivMiddlePause = 2131363139;

    public static final int ivOperationMore = 2131363152;

    public static final int ivPostVideo = 2131363177;

    public static final int ivRefresh = 2131363188;

    public static final int ivShowMoreLive = 2131363221;

    public static final int ivVipIcon = 2131363266;

    public static final int ivVoice = 2131363272;

    public static final int ivVolume = 2131363273;

    public static final int layout_bottom = 2131363332;

    public static final int layout_top = 2131363336;

    public static final int llBigStart = 2131363392;

    public static final int llDanmakuRoot = 2131363431;

    public static final int llError = 2131363440;

    public static final int llRefreshSearch = 2131363581;

    public static final int llShowMoreLive = 2131363612;

    public static final int llStopPost = 2131363618;

    public static final int llVoiceBar = 2131363653;

    public static final int loading = 2131363674;

    public static final int lottieView = 2131363681;

    public static final int player = 2131363987;

    public static final int progress = 2131364016;

    public static final int recyclerView = 2131364089;

    public static final int rlItemContainer = 2131364144;

    public static final int rlTopFunction = 2131364157;

    public static final int rootLayout = 2131364163;

    public static final int rvList = 2131364231;

    public static final int sbProgress = 2131364309;

    public static final int slBarrageImput = 2131364445;

    public static final int start = 2131364552;

    public static final int startBig = 2131364553;

    public static final int surface_container = 2131364585;

    public static final int thumb = 2131364665;

    public static final int tvAllTime = 2131364742;

    public static final int tvAllTimeCover = 2131364743;

    public static final int tvDanmakuSecondContent = 2131364940;

    public static final int tvDanmakuThirdContent = 2131364941;

    public static final int tvDeviceName = 2131364947;

    public static final int tvDivider = 2131364956;

    public static final int tvErrorHint = 2131364981;

    public static final int tvGenerate001 = 2131365037;

    public static final int tvGenerate002 = 2131365038;

    public static final int tvGenerate003 = 2131365039;

    public static final int tvGenerate004 = 2131365040;

    public static final int tvGenerate005 = 2131365041;

    public static final int tvLinkHint = 2131365189;

    public static final int tvMainDanmakuContent = 2131365212;

    public static final int tvMenu = 2131365250;

    public static final int tvPlaySetting = 2131365382;

    public static final int tvPostMark = 2131365405;

    public static final int tvPreviewCount = 2131365410;

    public static final int tvReport = 2131365485;

    public static final int tvSearchState = 2131365523;

    public static final int tvShare = 2131365543;

    public static final int tvSmallWindow = 2131365562;

    public static final int tvSmallWindowPlayCover = 2131365563;

    public static final int tvTitle = 2131365636;

    public static final int tvVideoTime = 2131365683;

    public static final int view_line = 2131365939;
  }

  public static final class layout {
    public static final int activity_port_video_player = 2131558496;

    public static final int common_land_player_view = 2131558607;

    public static final int common_player_view = 2131558610;

    public static final int dialog_player_setting = 2131558732;

    public static final int dialog_post_device = 2131558733;

    public static final int float_player_layout = 2131558763;

    public static final int float_player_view = 2131558764;

    public static final int item_popup_player_more_menu = 2131559057;

    public static final int item_post_dialg_device = 2131559058;

    public static final int layout_item_danmaku = 2131559158;

    public static final int layout_player_with_mute = 2131559176;

    public static final int layout_player_with_nothing = 2131559177;

    public static final int player_dy_port_video = 2131559400;

    public static final int player_live_detail_preview = 2131559401;

    public static final int popup_player_more_menu = 2131559407;

    public static final int popup_player_more_menu_list = 2131559408;

    public static final int view_dy_live_player = 2131559508;

    public static final int view_live_cell_player = 2131559511;
  }

  public static final class string {
    public static final int app_name = 2131952020;

    public static final int lelink_app_id = 2131952618;

    public static final int lelink_key = 2131952619;
  }

  public static final class style {
    public static final int DanmakuTextShadowStyle = 2132017467;

    public static final int Theme_Kqiu = 2132017814;
  }
}
