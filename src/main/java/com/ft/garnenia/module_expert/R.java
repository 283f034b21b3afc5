package com.ft.garnenia.module_expert;

public final class R {
  public static final class attr {
    public static final int ep_contract_color = 2130969213;

    public static final int ep_contract_text = 2130969214;

    public static final int ep_end_color = 2130969215;

    public static final int ep_expand_color = 2130969216;

    public static final int ep_expand_text = 2130969217;

    public static final int ep_link_color = 2130969218;

    public static final int ep_link_res = 2130969219;

    public static final int ep_max_line = 2130969220;

    public static final int ep_mention_color = 2130969221;

    public static final int ep_need_always_showright = 2130969222;

    public static final int ep_need_animation = 2130969223;

    public static final int ep_need_contract = 2130969224;

    public static final int ep_need_convert_url = 2130969225;

    public static final int ep_need_expand = 2130969226;

    public static final int ep_need_link = 2130969227;

    public static final int ep_need_mention = 2130969228;

    public static final int ep_need_self = 2130969229;

    public static final int ep_self_color = 2130969230;

    public static final int thumbBackground = 2130970493;

    public static final int trackBackground = 2130970586;
  }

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
    public static final int bg_expert_detail_top = 2131230917;

    public static final int bg_scheme_tab = 2131230980;

    public static final int fade_red = 2131231497;

    public static final int ic_basketball_icon = 2131231671;

    public static final int ic_expert_detail_consult_private_mark = 2131231742;

    public static final int ic_expert_live_pay_mark = 2131231743;

    public static final int ic_expert_rank_icon = 2131231744;

    public static final int ic_expert_tout_bg = 2131231747;

    public static final int ic_expert_tout_get_coupons = 2131231748;

    public static final int ic_follow_add_white = 2131231757;

    public static final int ic_football_icon = 2131231763;

    public static final int ic_ive_living_text = 2131231865;

    public static final int ic_ive_living_text_en = 2131231866;

    public static final int ic_live_living_bg = 2131231887;

    public static final int ic_live_living_text = 2131231888;

    public static final int ic_plan_result_hit = 2131232128;

    public static final int ic_plan_result_miss = 2131232129;

    public static final int ic_plan_type_basketball = 2131232130;

    public static final int ic_plan_type_football = 2131232131;

    public static final int ic_record_switch_all = 2131232174;

    public static final int ic_record_switch_star = 2131232175;

    public static final int link = 2131232350;

    public static final int living_anim = 2131232352;

    public static final int scroll_bar_thumb = 2131232672;

    public static final int scroll_bar_track = 2131232673;
  }

  public static final class id {
    public static final int abLayout = 2131361852;

    public static final int bannerPackage = 2131362011;

    public static final int clConsultTip = 2131362180;

    public static final int clConsultTop = 2131362181;

    public static final int clExpertInfoTop = 2131362192;

    public static final int clExpertRecordData = 2131362193;

    public static final int clLable = 2131362205;

    public static final int clLableRoot = 2131362206;

    public static final int clLeagueInfo = 2131362209;

    public static final int clLivePrediction = 2131362211;

    public static final int clLiveState = 2131362213;

    public static final int clPackageBanner = 2131362225;

    public static final int clRanking = 2131362235;

    public static final int clTitle = 2131362258;

    public static final int cslContainer = 2131362368;

    public static final int cslRoot = 2131362397;

    public static final int cvPredictionCover = 2131362425;

    public static final int flExpertLable = 2131362667;

    public static final int flPlanContent = 2131362688;

    public static final int gl1 = 2131362772;

    public static final int gl2 = 2131362773;

    public static final int gl3 = 2131362774;

    public static final int gl4 = 2131362775;

    public static final int hitChart = 2131362872;

    public static final int includeExpertRecord = 2131362924;

    public static final int indicator = 2131362928;

    public static final int ivAdd = 2131362959;

    public static final int ivAddTop = 2131362960;

    public static final int ivBack = 2131362986;

    public static final int ivConsultAvator = 2131363014;

    public static final int ivConsultPrivateMark = 2131363015;

    public static final int ivConsultPrivateMarkTop = 2131363016;

    public static final int ivExpertAvator = 2131363048;

    public static final int ivExpertToutGetCoupons = 2131363051;

    public static final int ivForward = 2131363065;

    public static final int ivLableOperate = 2131363106;

    public static final int ivLableType = 2131363107;

    public static final int ivLeagueLogo = 2131363109;

    public static final int ivLiveStateText = 2131363124;

    public static final int ivLivingTip = 2131363128;

    public static final int ivNoData = 2131363147;

    public static final int ivPlanMatchType = 2131363167;

    public static final int ivPlanResult = 2131363168;

    public static final int ivPredictionCover = 2131363179;

    public static final int ivRecordSwitch = 2131363187;

    public static final int ivStateBg = 2131363228;

    public static final int ivTeamLogo = 2131363238;

    public static final int ivTopExpertAvator = 2131363253;

    public static final int llExpertFans = 2131363445;

    public static final int llExpertGoodAtLeague = 2131363446;

    public static final int llExpertName = 2131363452;

    public static final int llExpertRecordData = 2131363454;

    public static final int llFollow = 2131363462;

    public static final int llFollowTop = 2131363465;

    public static final int llLeagueHitRate = 2131363496;

    public static final int llLeagueRecentRed = 2131363498;

    public static final int llLeagueRecord = 2131363499;

    public static final int llLiveState = 2131363510;

    public static final int llLongestHit = 2131363515;

    public static final int llMoreGoodAtLeague = 2131363527;

    public static final int llOnSale = 2131363538;

    public static final int llPlanRealContent = 2131363556;

    public static final int llRecent15Hit = 2131363577;

    public static final int llRecentHit = 2131363578;

    public static final int llTopExpertInfo = 2131363638;

    public static final int llTopLable = 2131363639;

    public static final int llUnUpdateContent = 2131363647;

    public static final int refreshLayout = 2131364091;

    public static final int rvExpertPlan = 2131364195;

    public static final int rvExpertScheme = 2131364196;

    public static final int rvGoodAtDetail = 2131364204;

    public static final int rvGoodAtLeagueList = 2131364205;

    public static final int rvLable = 2131364227;

    public static final int rvListGoodAt = 2131364232;

    public static final int rvLivePrediction = 2131364235;

    public static final int rvLivePredictionScrollbar = 2131364236;

    public static final int rvLivePredictionScrollbarLine = 2131364237;

    public static final int rvPlanMatch = 2131364261;

    public static final int sclExpertLivingAnim = 2131364323;

    public static final int sclExpertTout = 2131364324;

    public static final int stvLable = 2131364573;

    public static final int toolbar = 2131364689;

    public static final int tvAnchorName = 2131364755;

    public static final int tvBannerLiveTip = 2131364815;

    public static final int tvConsult = 2131364889;

    public static final int tvExpertDesc = 2131364988;

    public static final int tvExpertGoodAtLeagueTip = 2131364989;

    public static final int tvExpertName = 2131364990;

    public static final int tvExpertRankingContent = 2131364994;

    public static final int tvExpertRankingTip = 2131364995;

    public static final int tvExpertTag = 2131364999;

    public static final int tvExpertToutEndTime = 2131365000;

    public static final int tvExpertToutTitle = 2131365001;

    public static final int tvFansNum = 2131365004;

    public static final int tvFansNumTip = 2131365005;

    public static final int tvFollow = 2131365021;

    public static final int tvFollowTop = 2131365025;

    public static final int tvGenerate001 = 2131365037;

    public static final int tvGoodAtLeagueName = 2131365055;

    public static final int tvHistoryTip = 2131365079;

    public static final int tvLeagueHitRate = 2131365171;

    public static final int tvLeagueHitRateTip = 2131365172;

    public static final int tvLeagueName = 2131365174;

    public static final int tvLeagueRecentRed = 2131365176;

    public static final int tvLeagueRecentRedTip = 2131365177;

    public static final int tvLeagueRecord = 2131365178;

    public static final int tvLeagueRecordTip = 2131365179;

    public static final int tvLiveTime = 2131365195;

    public static final int tvLiveTitle = 2131365196;

    public static final int tvLongestHitNum = 2131365210;

    public static final int tvLongestHitTip = 2131365211;

    public static final int tvMsgNum = 2131365264;

    public static final int tvMsgNumTop = 2131365265;

    public static final int tvNoData = 2131365282;

    public static final int tvOnSaleNum = 2131365306;

    public static final int tvPayType = 2131365363;

    public static final int tvPlanLableContent = 2131365370;

    public static final int tvPlanTitle = 2131365371;

    public static final int tvPrice = 2131365411;

    public static final int tvPubTime = 2131365421;

    public static final int tvRecent15HitNum = 2131365452;

    public static final int tvRecent15HitTip = 2131365453;

    public static final int tvRecentHitNum = 2131365455;

    public static final int tvRecentHitTip = 2131365456;

    public static final int tvRecentTip = 2131365457;

    public static final int tvRecordDataEmpty = 2131365468;

    public static final int tvSchemeNum = 2131365508;

    public static final int tvSchemeNumTip = 2131365509;

    public static final int tvServiceChatNum = 2131365539;

    public static final int tvTitle = 2131365636;

    public static final int tvTopExpertName = 2131365646;

    public static final int tvUnit = 2131365663;

    public static final int tvUpdateTip = 2131365668;

    public static final int viewLableCover = 2131365889;

    public static final int viewLine1 = 2131365892;

    public static final int viewLine2 = 2131365893;

    public static final int viewMatchCover = 2131365909;

    public static final int viewPager = 2131365913;

    public static final int viewTempAll = 2131365920;

    public static final int viewTempStar = 2131365923;
  }

  public static final class layout {
    public static final int activity_expert_detail = 2131558452;

    public static final int activity_expert_good_at_detail = 2131558453;

    public static final int activity_expert_good_at_list = 2131558454;

    public static final int fragment_expert_plan = 2131558785;

    public static final int fragment_expert_scheme = 2131558786;

    public static final int item_expert_good_at_league_info = 2131558930;

    public static final int item_expert_good_at_list = 2131558931;

    public static final int item_expert_lable = 2131558932;

    public static final int item_expert_lable_inner = 2131558933;

    public static final int item_expert_plan = 2131558934;

    public static final int item_good_at_league_simple = 2131558944;

    public static final int item_live_prediction = 2131559013;

    public static final int item_scheme_empty = 2131559070;

    public static final int layout_expert_record = 2131559134;

    public static final int layout_plan_top_lable = 2131559175;

    public static final int view_expert_detail_chat = 2131559509;
  }

  public static final class style {
    public static final int Theme_Kqiu = 2132017814;
  }

  public static final class styleable {
    public static final int[] ExpandableTextView = { 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230 };

    public static final int ExpandableTextView_ep_contract_color = 0;

    public static final int ExpandableTextView_ep_contract_text = 1;

    public static final int ExpandableTextView_ep_end_color = 2;

    public static final int ExpandableTextView_ep_expand_color = 3;

    public static final int ExpandableTextView_ep_expand_text = 4;

    public static final int ExpandableTextView_ep_link_color = 5;

    public static final int ExpandableTextView_ep_link_res = 6;

    public static final int ExpandableTextView_ep_max_line = 7;

    public static final int ExpandableTextView_ep_mention_color = 8;

    public static final int ExpandableTextView_ep_need_always_showright = 9;

    public static final int ExpandableTextView_ep_need_animation = 10;

    public static final int ExpandableTextView_ep_need_contract = 11;

    public static final int ExpandableTextView_ep_need_convert_url = 12;

    public static final int ExpandableTextView_ep_need_expand = 13;

    public static final int ExpandableTextView_ep_need_link = 14;

    public static final int ExpandableTextView_ep_need_mention = 15;

    public static final int ExpandableTextView_ep_need_self = 16;

    public static final int ExpandableTextView_ep_self_color = 17;

    public static final int[] SimpleScrollbar = { 2130970493, 2130970586 };

    public static final int SimpleScrollbar_thumbBackground = 0;

    public static final int SimpleScrollbar_trackBackground = 1;
  }
}
