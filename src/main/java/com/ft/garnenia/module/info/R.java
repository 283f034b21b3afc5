package com.ft.garnenia.module.info;

public final class R {
  public static final class color {
    public static final int black;

    public static final int purple_200 = 2131100676;

    public static final int purple_500 = 2131100677;

    public static final int purple_700 = 2131100678;

    public static final int teal_200 = 2131100704;

    public static final int teal_700 = 2131100705;

    public static final int white = 2131100758;

    static {
      black = 2131099688;
    }
  }

  public static final class drawable {
    public static final int back_shadow = 2131230862;

    public static final int bg_info_video_bottom_cover = 2131230931;

    public static final int bg_info_video_bottom_cover_out = 2131230932;

    public static final int bg_skeleton_image_text_info;

    public static final int ic_base_live_port_cover = 2131231666;

    public static final int ic_comment_input_emote = 2131231699;

    public static final int ic_comment_input_key = 2131231700;

    public static final int ic_comment_list_empty = 2131231701;

    public static final int ic_comment_order_by_ascending;

    public static final int ic_comment_order_by_descending;

    public static final int ic_comment_rating_star_empty;

    public static final int ic_comment_rating_star_full;

    public static final int ic_comment_tip = 2131231706;

    public static final int ic_dy_video_list_comment = 2131231734;

    public static final int ic_dy_video_list_good_off;

    public static final int ic_dy_video_list_good_on;

    public static final int ic_dy_video_list_share = 2131231737;

    public static final int ic_home_live_video_arrow_down;

    public static final int ic_home_live_video_arrow_up;

    public static final int ic_info_live_mark_off;

    public static final int ic_info_live_mark_on;

    public static final int ic_info_match_basketball;

    public static final int ic_info_match_football;

    public static final int ic_info_play_back_arrow_white = 2131231860;

    public static final int ic_info_top_tip;

    public static final int ic_info_top_tip_foreign;

    public static final int ic_info_video_live_pay_mark = 2131231863;

    public static final int ic_like_black_big_unselect;

    public static final int ic_like_black_small_unselect;

    public static final int ic_like_red_big_selected;

    public static final int ic_match_live_chat_emoji_switch = 2131231938;

    public static final int ic_match_live_chat_input_face = 2131231939;

    public static final int ic_match_live_chat_input_keyboard = 2131231940;

    public static final int ic_share_black = 2131232237;

    public static final int ic_video_info_play = 2131232268;

    public static final int indicator_primary_info;

    static {
      bg_skeleton_image_text_info = 2131230989;
      ic_comment_order_by_ascending = 2131231702;
      ic_comment_order_by_descending = 2131231703;
      ic_comment_rating_star_empty = 2131231704;
      ic_comment_rating_star_full = 2131231705;
      ic_dy_video_list_good_off = 2131231735;
      ic_dy_video_list_good_on = 2131231736;
      ic_home_live_video_arrow_down = 2131231818;
      ic_home_live_video_arrow_up = 2131231819;
      ic_info_live_mark_off = 2131231856;
      ic_info_live_mark_on = 2131231857;
      ic_info_match_basketball = 2131231858;
      ic_info_match_football = 2131231859;
      ic_info_top_tip = 2131231861;
      ic_info_top_tip_foreign = 2131231862;
      ic_like_black_big_unselect = 2131231879;
      ic_like_black_small_unselect = 2131231880;
      ic_like_red_big_selected = 2131231881;
      indicator_primary_info = 2131232338;
    }
  }

  public static final class id {
    public static final int appbar;

    public static final int btnEmpty;

    public static final int btnError;

    public static final int clBottomInfo;

    public static final int clInfoMatchTip;

    public static final int clNewsInfo;

    public static final int clRoot;

    public static final int clTopTip;

    public static final int clVideoInfoBar;

    public static final int clWebviewTitle;

    public static final int coll;

    public static final int cvPlayer;

    public static final int etCommentInput;

    public static final int flAvatarLayout;

    public static final int flBound;

    public static final int flClickLayout;

    public static final int flCommentListContainer;

    public static final int flContainer;

    public static final int flContainerFollow;

    public static final int flFollowOuterLayout = 2131362670;

    public static final int flTagBar;

    public static final int gpTeamName;

    public static final int indicator;

    public static final int infoCommonBottomWidget;

    public static final int infoLayout;

    public static final int infoViewPager;

    public static final int ivAnchorAvatar;

    public static final int ivAuthorAvatar;

    public static final int ivAvatar;

    public static final int ivBack;

    public static final int ivChangeInput;

    public static final int ivComment;

    public static final int ivEmojiBack;

    public static final int ivEmojiBtn;

    public static final int ivEmote;

    public static final int ivEmpty;

    public static final int ivError;

    public static final int ivExpertArrow;

    public static final int ivIcon;

    public static final int ivInfoMatchTip;

    public static final int ivLike;

    public static final int ivLiveMark;

    public static final int ivLiveStateText;

    public static final int ivLivingTip;

    public static final int ivLoginCover;

    public static final int ivParentAvatar;

    public static final int ivPayMark;

    public static final int ivScrollMore;

    public static final int ivShare;

    public static final int ivStateBg;

    public static final int ivSupport;

    public static final int ivVideoBottomCover;

    public static final int ivVideoCover;

    public static final int ivVideoPlay;

    public static final int layoutCommentEmpty;

    public static final int llComment;

    public static final int llCommentBar;

    public static final int llCommentContainer;

    public static final int llCommentLike;

    public static final int llEmptyLayout = 2131363438;

    public static final int llEnterLiving;

    public static final int llErrorLayout;

    public static final int llExpertLayout = 2131363450;

    public static final int llExpertLive;

    public static final int llFloatLiveBar;

    public static final int llFollowCount;

    public static final int llInfo;

    public static final int llInputLayout;

    public static final int llLike;

    public static final int llLivingState;

    public static final int llLoginLayout;

    public static final int llOutLayout;

    public static final int llPlayToolsBar;

    public static final int llShare;

    public static final int llTryWatchCount;

    public static final int llVideoLive;

    public static final int parentRatingStars;

    public static final int pbLoading;

    public static final int player;

    public static final int ratingStars;

    public static final int refreshLayout;

    public static final int rivCommenterAvatar;

    public static final int rlEmoji;

    public static final int rlLoginLayout;

    public static final int rvComment;

    public static final int rvCommentInner;

    public static final int rvEmojiList;

    public static final int rvList;

    public static final int rvLives;

    public static final int rvMultInfo;

    public static final int rvTags;

    public static final int sbTiktok;

    public static final int sclExpertLivingAnim;

    public static final int sivNewsCover;

    public static final int slAnchorAvatarBg;

    public static final int sllChildComment;

    public static final int sllInfoMatchTip;

    public static final int sllInput;

    public static final int tvAnchorName;

    public static final int tvArticalTime;

    public static final int tvArticalTitle;

    public static final int tvAuthor;

    public static final int tvAwayTeam;

    public static final int tvAwayTeamNum;

    public static final int tvCheckAllComment;

    public static final int tvComment;

    public static final int tvCommentContent;

    public static final int tvCommentDetailNum;

    public static final int tvCommentInner;

    public static final int tvCommentInput;

    public static final int tvCommentLikeNum;

    public static final int tvCommentNum;

    public static final int tvCommentParentContent;

    public static final int tvCommentTime;

    public static final int tvCommentTotalNum;

    public static final int tvCommenterName;

    public static final int tvEmpty;

    public static final int tvEnterLiving;

    public static final int tvError;

    public static final int tvExpand;

    public static final int tvExpertName;

    public static final int tvFollow;

    public static final int tvFollowCount;

    public static final int tvGenerate001;

    public static final int tvGrayView;

    public static final int tvHomeTeam;

    public static final int tvHomeTeamNum;

    public static final int tvInfoMatchTip;

    public static final int tvInfoTitle;

    public static final int tvInput;

    public static final int tvLike;

    public static final int tvLikeNum;

    public static final int tvLogin;

    public static final int tvLoginBtn;

    public static final int tvLoginInfo;

    public static final int tvLoginTip;

    public static final int tvMatchInfo;

    public static final int tvNickName;

    public static final int tvNickname;

    public static final int tvNoVideo;

    public static final int tvOnLiveCount;

    public static final int tvOnSale;

    public static final int tvOrderComment;

    public static final int tvParentCommenterName;

    public static final int tvPrediction;

    public static final int tvProgramName;

    public static final int tvRealTimeInfo;

    public static final int tvReply;

    public static final int tvSend;

    public static final int tvSendEmoji;

    public static final int tvStartTime;

    public static final int tvTagName;

    public static final int tvTime;

    public static final int tvTryWatchCount;

    public static final int tvVideoDuration;

    public static final int tvVideoEnd;

    public static final int tvVideoLive;

    public static final int tvVideoTitle;

    public static final int vTopSpace;

    public static final int videoPlayer;

    public static final int videoViewPager;

    public static final int viewPager1;

    public static final int webView;

    static {
      appbar = 2131361954;
      btnEmpty = 2131362058;
      btnError = 2131362059;
      clBottomInfo = 2131362171;
      clInfoMatchTip = 2131362200;
      clNewsInfo = 2131362220;
      clRoot = 2131362238;
      clTopTip = 2131362266;
      clVideoInfoBar = 2131362270;
      clWebviewTitle = 2131362273;
      coll = 2131362298;
      cvPlayer = 2131362424;
      etCommentInput = 2131362519;
      flAvatarLayout = 2131362647;
      flBound = 2131362649;
      flClickLayout = 2131362653;
      flCommentListContainer = 2131362656;
      flContainer = 2131362657;
      flContainerFollow = 2131362658;
      flTagBar = 2131362700;
      gpTeamName = 2131362785;
      indicator = 2131362928;
      infoCommonBottomWidget = 2131362931;
      infoLayout = 2131362932;
      infoViewPager = 2131362933;
      ivAnchorAvatar = 2131362963;
      ivAuthorAvatar = 2131362973;
      ivAvatar = 2131362974;
      ivBack = 2131362986;
      ivChangeInput = 2131362997;
      ivComment = 2131363010;
      ivEmojiBack = 2131363035;
      ivEmojiBtn = 2131363036;
      ivEmote = 2131363037;
      ivEmpty = 2131363038;
      ivError = 2131363039;
      ivExpertArrow = 2131363047;
      ivIcon = 2131363094;
      ivInfoMatchTip = 2131363099;
      ivLike = 2131363115;
      ivLiveMark = 2131363120;
      ivLiveStateText = 2131363124;
      ivLivingTip = 2131363128;
      ivLoginCover = 2131363130;
      ivParentAvatar = 2131363159;
      ivPayMark = 2131363160;
      ivScrollMore = 2131363207;
      ivShare = 2131363218;
      ivStateBg = 2131363228;
      ivSupport = 2131363231;
      ivVideoBottomCover = 2131363262;
      ivVideoCover = 2131363263;
      ivVideoPlay = 2131363265;
      layoutCommentEmpty = 2131363326;
      llComment = 2131363405;
      llCommentBar = 2131363406;
      llCommentContainer = 2131363407;
      llCommentLike = 2131363408;
      llEnterLiving = 2131363439;
      llErrorLayout = 2131363441;
      llExpertLive = 2131363451;
      llFloatLiveBar = 2131363459;
      llFollowCount = 2131363463;
      llInfo = 2131363485;
      llInputLayout = 2131363488;
      llLike = 2131363506;
      llLivingState = 2131363511;
      llLoginLayout = 2131363514;
      llOutLayout = 2131363546;
      llPlayToolsBar = 2131363557;
      llShare = 2131363611;
      llTryWatchCount = 2131363645;
      llVideoLive = 2131363651;
      parentRatingStars = 2131363963;
      pbLoading = 2131363970;
      player = 2131363987;
      ratingStars = 2131364063;
      refreshLayout = 2131364091;
      rivCommenterAvatar = 2131364137;
      rlEmoji = 2131364141;
      rlLoginLayout = 2131364149;
      rvComment = 2131364182;
      rvCommentInner = 2131364183;
      rvEmojiList = 2131364190;
      rvList = 2131364231;
      rvLives = 2131364238;
      rvMultInfo = 2131364249;
      rvTags = 2131364285;
      sbTiktok = 2131364310;
      sclExpertLivingAnim = 2131364323;
      sivNewsCover = 2131364440;
      slAnchorAvatarBg = 2131364443;
      sllChildComment = 2131364493;
      sllInfoMatchTip = 2131364501;
      sllInput = 2131364503;
      tvAnchorName = 2131364755;
      tvArticalTime = 2131364765;
      tvArticalTitle = 2131364766;
      tvAuthor = 2131364768;
      tvAwayTeam = 2131364802;
      tvAwayTeamNum = 2131364804;
      tvCheckAllComment = 2131364843;
      tvComment = 2131364862;
      tvCommentContent = 2131364863;
      tvCommentDetailNum = 2131364865;
      tvCommentInner = 2131364866;
      tvCommentInput = 2131364867;
      tvCommentLikeNum = 2131364868;
      tvCommentNum = 2131364869;
      tvCommentParentContent = 2131364870;
      tvCommentTime = 2131364871;
      tvCommentTotalNum = 2131364872;
      tvCommenterName = 2131364874;
      tvEmpty = 2131364970;
      tvEnterLiving = 2131364978;
      tvError = 2131364980;
      tvExpand = 2131364986;
      tvExpertName = 2131364990;
      tvFollow = 2131365021;
      tvFollowCount = 2131365023;
      tvGenerate001 = 2131365037;
      tvGrayView = 2131365056;
      tvHomeTeam = 2131365112;
      tvHomeTeamNum = 2131365114;
      tvInfoMatchTip = 2131365131;
      tvInfoTitle = 2131365134;
      tvInput = 2131365139;
      tvLike = 2131365185;
      tvLikeNum = 2131365186;
      tvLogin = 2131365205;
      tvLoginBtn = 2131365206;
      tvLoginInfo = 2131365207;
      tvLoginTip = 2131365209;
      tvMatchInfo = 2131365221;
      tvNickName = 2131365280;
      tvNickname = 2131365281;
      tvNoVideo = 2131365285;
      tvOnLiveCount = 2131365304;
      tvOnSale = 2131365305;
      tvOrderComment = 2131365318;
      tvParentCommenterName = 2131365349;
      tvPrediction = 2131365407;
      tvProgramName = 2131365417;
      tvRealTimeInfo = 2131365450;
      tvReply = 2131365483;
      tvSend = 2131365537;
      tvSendEmoji = 2131365538;
      tvStartTime = 2131365573;
      tvTagName = 2131365594;
      tvTime = 2131365632;
      tvTryWatchCount = 2131365659;
      tvVideoDuration = 2131365680;
      tvVideoEnd = 2131365681;
      tvVideoLive = 2131365682;
      tvVideoTitle = 2131365684;
      vTopSpace = 2131365859;
      videoPlayer = 2131365868;
      videoViewPager = 2131365869;
      viewPager1 = 2131365914;
      webView = 2131365980;
    }
  }

  public static final class layout {
    public static final int activity_info_detail_video;

    public static final int activity_info_video_container;

    public static final int activity_information_detail;

    public static final int dialog_comment_input;

    public static final int dialog_comment_list;

    public static final int dialog_reply_comment;

    public static final int empty_follow_expert_list;

    public static final int fragment_comment_list;

    public static final int fragment_grid_video_info;

    public static final int fragment_home_video_follow;

    public static final int fragment_info_home;

    public static final int fragment_mult_info;

    public static final int fragment_my_follow_expert;

    public static final int fragment_reply_comment;

    public static final int item_artical;

    public static final int item_artical_big_image;

    public static final int item_comment_inner;

    public static final int item_comment_outer;

    public static final int item_dy_like_port_video;

    public static final int item_dylike_float_lives_bar;

    public static final int item_grid_video_info;

    public static final int item_info_port_live_video;

    public static final int item_mult_video;

    public static final int item_my_follow_expert;

    public static final int item_video_detial_info_tags;

    public static final int item_video_list_top_expert;

    public static final int layout_empty_comment_list;

    public static final int widget_info_common_bottom;

    public static final int widget_info_common_input;

    static {
      activity_info_detail_video = 2131558465;
      activity_info_video_container = 2131558466;
      activity_information_detail = 2131558467;
      dialog_comment_input = 2131558711;
      dialog_comment_list = 2131558712;
      dialog_reply_comment = 2131558737;
      empty_follow_expert_list = 2131558751;
      fragment_comment_list = 2131558769;
      fragment_grid_video_info = 2131558791;
      fragment_home_video_follow = 2131558801;
      fragment_info_home = 2131558804;
      fragment_mult_info = 2131558818;
      fragment_my_follow_expert = 2131558820;
      fragment_reply_comment = 2131558824;
      item_artical = 2131558885;
      item_artical_big_image = 2131558886;
      item_comment_inner = 2131558894;
      item_comment_outer = 2131558895;
      item_dy_like_port_video = 2131558926;
      item_dylike_float_lives_bar = 2131558927;
      item_grid_video_info = 2131558945;
      item_info_port_live_video = 2131558967;
      item_mult_video = 2131559032;
      item_my_follow_expert = 2131559034;
      item_video_detial_info_tags = 2131559113;
      item_video_list_top_expert = 2131559114;
      layout_empty_comment_list = 2131559131;
      widget_info_common_bottom = 2131559518;
      widget_info_common_input = 2131559519;
    }
  }

  public static final class string {
    public static final int app_name = 2131952020;
  }

  public static final class style {
    public static final int Theme_Kqiu = 2132017814;
  }
}
