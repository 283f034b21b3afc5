package com.ft.garnenia.module_live;

public final class R {

    public static final class id {

        public static final int clContent = 2131362183;

        public static final int clInfo = 2131362199;

        public static final int clLiveRoot = 2131362212;

        public static final int clMatchInfo = 2131362215;

        public static final int clRoot = 2131362238;

        public static final int clTopThreeRoot = 2131362265;

        public static final int flAnchorInfo = 2131362644;

        public static final int gl1 = 2131362772;

        public static final int gl2 = 2131362773;

        public static final int homeTopAchorTopThree = 2131362877;

        public static final int includeEmptyPage = 2131362923;

        public static final int indicator = 2131362928;

        public static final int ivAdd = 2131362959;

        public static final int ivAnchorAvatar = 2131362963;

        public static final int ivAnchorAvator = 2131362964;

        public static final int ivAnchorLiving = 2131362966;

        public static final int ivAvatar = 2131362974;

        public static final int ivCommentatorAvatar = 2131363012;

        public static final int ivExPlayBackTip = 2131363043;

        public static final int ivFirstAdd = 2131363055;

        public static final int ivFirstAnchorAvatar = 2131363056;

        public static final int ivFirstStateBg = 2131363057;

        public static final int ivFirstTag = 2131363058;

        public static final int ivFollowMatchTip = 2131363063;

        public static final int ivLiveCover = 2131363117;

        public static final int ivLiveStateFirstText = 2131363122;

        public static final int ivLiveStateSecondText = 2131363123;

        public static final int ivLiveStateText = 2131363124;

        public static final int ivLiveStateThirdText = 2131363125;

        public static final int ivLivingTitleTip = 2131363129;

        public static final int ivLoginCover = 2131363130;

        public static final int ivNoData = 2131363147;

        public static final int ivPayState = 2131363161;

        public static final int ivPlayBackTip = 2131363170;

        public static final int ivPlaybackMark = 2131363171;

        public static final int ivPlayingMark = 2131363176;

        public static final int ivSecondAdd = 2131363209;

        public static final int ivSecondAnchorAvatar = 2131363210;

        public static final int ivSecondStateBg = 2131363211;

        public static final int ivSecondTag = 2131363212;

        public static final int ivServiceChatTip = 2131363216;

        public static final int ivStateBg = 2131363228;

        public static final int ivThirdAdd = 2131363242;

        public static final int ivThirdAnchorAvatar = 2131363243;

        public static final int ivThirdStateBg = 2131363244;

        public static final int ivThirdTag = 2131363245;

        public static final int ivTopBg = 2131363252;

        public static final int ivWaitMark = 2131363275;

        public static final int leftTeamIcon = 2131363342;

        public static final int leftTeamName = 2131363343;

        public static final int liveLeague = 2131363369;

        public static final int livePlayer = 2131363370;

        public static final int llAnchorLayout = 2131363381;

        public static final int llAnchorValue = 2131363382;

        public static final int llEmptyLayout = 2131363438;

        public static final int llFirstAnchorValue = 2131363456;

        public static final int llFirstFollow = 2131363457;

        public static final int llFollow = 2131363462;

        public static final int llListLayout = 2131363507;

        public static final int llLivingState = 2131363511;

        public static final int llPreviewTipsLayout = 2131363561;

        public static final int llRanking = 2131363568;

        public static final int llRankingFirstLiving = 2131363572;

        public static final int llRankingSecondLiving = 2131363573;

        public static final int llRankingThirdLiving = 2131363574;

        public static final int llSecondAnchorValue = 2131363603;

        public static final int llSecondFollow = 2131363604;

        public static final int llThirdAnchorValue = 2131363624;

        public static final int llThirdFollow = 2131363625;

        public static final int mIndicator = 2131363687;

        public static final int refreshLayout = 2131364091;

        public static final int rightTeamIcon = 2131364126;

        public static final int rightTeamName = 2131364127;

        public static final int rlLiveFinishLayout = 2131364146;

        public static final int rlLoginLayout = 2131364149;

        public static final int rvBottomRank = 2131364177;

        public static final int rvCommentator = 2131364184;

        public static final int rvLive = 2131364233;

        public static final int rvLivingList = 2131364240;

        public static final int sclFirst = 2131364326;

        public static final int sclFirstAnchorAvatar = 2131364327;

        public static final int sclFirstAnchorLivingState = 2131364328;

        public static final int sclRankingBottom = 2131364341;

        public static final int sclSecond = 2131364344;

        public static final int sclSecondAnchorAvatar = 2131364345;

        public static final int sclSecondAnchorLivingState = 2131364346;

        public static final int sclThird = 2131364349;

        public static final int sclThirdAnchorAvatar = 2131364350;

        public static final int sclThirdAnchorLivingState = 2131364351;

        public static final int scrollView = 2131364358;

        public static final int showTitleName = 2131364436;

        public static final int slAnchorAvatarBg = 2131364443;

        public static final int slAnchorRankingTip = 2131364444;

        public static final int slBottomRank = 2131364448;

        public static final int slCommentatorRoot = 2131364451;

        public static final int tvAnchorName = 2131364755;

        public static final int tvAnchorRankingNum = 2131364757;

        public static final int tvAnchorRankingTip = 2131364758;

        public static final int tvAnchorValue = 2131364761;

        public static final int tvAnchorValueIcon = 2131364762;

        public static final int tvCommentatorName = 2131364873;

        public static final int tvEmptyTip = 2131364972;

        public static final int tvEmptyTip2 = 2131364973;

        public static final int tvFirstAnchorName = 2131365011;

        public static final int tvFirstAnchorValue = 2131365012;

        public static final int tvFirstAnchorValueTip = 2131365013;

        public static final int tvFirstFollow = 2131365014;

        public static final int tvFirstLiveTime = 2131365015;

        public static final int tvFollow = 2131365021;

        public static final int tvGenerate001 = 2131365037;

        public static final int tvGenerate002 = 2131365038;

        public static final int tvGenerate003 = 2131365039;

        public static final int tvLiveState = 2131365192;

        public static final int tvLiveTime = 2131365195;

        public static final int tvLiveTitle = 2131365196;

        public static final int tvLivingTitleTip = 2131365198;

        public static final int tvNextLiveTime = 2131365278;

        public static final int tvPayMode = 2131365357;

        public static final int tvPlayCount = 2131365375;

        public static final int tvPresale = 2131365408;

        public static final int tvRefreshLive = 2131365477;

        public static final int tvSecondAnchorName = 2131365526;

        public static final int tvSecondAnchorValue = 2131365527;

        public static final int tvSecondAnchorValueTip = 2131365528;

        public static final int tvSecondFollow = 2131365529;

        public static final int tvSecondLiveTime = 2131365530;

        public static final int tvServiceChatNum = 2131365539;

        public static final int tvThirdAnchorName = 2131365624;

        public static final int tvThirdAnchorValue = 2131365625;

        public static final int tvThirdAnchorValueTip = 2131365626;

        public static final int tvThirdFollow = 2131365627;

        public static final int tvThirdLiveTime = 2131365628;

        public static final int tvVsTip = 2131365691;

        public static final int view = 2131365878;

        public static final int viewLine = 2131365890;

        public static final int viewPager = 2131365913;

        public static final int viewTop = 2131365926;

        public static final int viewpager = 2131365960;
    }

    public static final class drawable {

        public static final int bg_anchor_have_live = 2131230911;

        public static final int bg_live_login_btn = 2131230934;

        public static final int bg_live_pay_mode = 2131230935;

        public static final int bg_skeleton_expert_rank = 2131230986;

        public static final int bg_skeleton_expert_rank_dark = 2131230987;

        public static final int bg_skeleton_live_dark = 2131230991;

        public static final int gif_live_playing_mark = 2131231503;

        public static final int home_hot_living = 2131231536;

        public static final int ic_ancher_live_bg = 2131231615;

        public static final int ic_anchor_ranking_first = 2131231618;

        public static final int ic_anchor_ranking_first_dark = 2131231619;

        public static final int ic_anchor_ranking_second = 2131231620;

        public static final int ic_anchor_ranking_second_dark = 2131231621;

        public static final int ic_anchor_ranking_third = 2131231622;

        public static final int ic_anchor_ranking_third_dark = 2131231623;

        public static final int ic_battery = 2131231672;

        public static final int ic_first_crown = 2131231753;

        public static final int ic_follow_add_white = 2131231757;

        public static final int ic_home_top_bg = 2131231839;

        public static final int ic_live_charge = 2131231883;

        public static final int ic_live_free = 2131231886;

        public static final int ic_live_living_text = 2131231888;

        public static final int ic_live_living_text_foreign = 2131231889;

        public static final int ic_live_mark_wait_play = 2131231890;

        public static final int ic_live_playback_mark = 2131231893;

        public static final int ic_live_playback_tip = 2131231894;

        public static final int ic_live_refresh_empty = 2131231896;

        public static final int ic_live_service_chat_tip = 2131231898;

        public static final int ic_second_crown = 2131232233;

        public static final int ic_third_crown = 2131232248;

        public static final int match_ic_subscribe_off = 2131232412;

        public static final int match_ic_subscribe_on = 2131232413;
    }

    public static final class layout {

        public static final int fragment_home_live_tab_dark = 2131558796;

        public static final int fragment_live_home = 2131558810;

        public static final int fragment_live_ranking = 2131558811;

        public static final int fragment_live_ranking_drak = 2131558812;

        public static final int fragment_live_video_list = 2131558813;

        public static final int item_home_live_title_dark = 2131558956;

        public static final int item_live_anchor_ranking2 = 2131559000;

        public static final int item_live_commentator_drak = 2131559003;

        public static final int item_live_in_on_time_dark = 2131559006;

        public static final int item_live_living_dark = 2131559008;

        public static final int item_live_living_list_dark = 2131559010;

        public static final int item_live_living_list_dark_empty = 2131559011;

        public static final int item_live_video = 2131559015;

        public static final int layout_live_anchor_ranking = 2131559160;

        public static final int layout_live_empty_page = 2131559161;
    }
}
