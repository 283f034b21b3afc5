package com.ft.garnenia.module.chat;

public final class R {

  public static final class anim {
    public static final int anim_popup_exit = 0x7f010011;

    public static final int anim_popup_show = 0x7f010012;
  }

  public static final class color {
    public static final int black = 0x7f060028;

    public static final int purple_200 = 0x7f060404;

    public static final int purple_500 = 0x7f060405;

    public static final int purple_700 = 0x7f060406;

    public static final int teal_200 = 0x7f060420;

    public static final int teal_700 = 0x7f060421;

    public static final int white = 0x7f060456;
  }

  public static final class drawable {
    public static final int ic_consult_empty = 0x7f0803e1;

    public static final int ic_consult_expire = 0x7f0803e2;

    public static final int time_unit_bg = 0x7f0807de;
  }

  public static final class id {
    public static final int clConsultTimeStatus = 0x7f0a0183;

    public static final int clConsultTip = 0x7f0a0184;

    public static final int clContinuousRed = 0x7f0a0188;

    public static final int clContinuousRedForeign = 0x7f0a0189;

    public static final int clNotice = 0x7f0a01ad;

    public static final int clOnlineTime = 0x7f0a01af;

    public static final int clRecentWinRate = 0x7f0a01bd;

    public static final int clSchemeItemRoot = 0x7f0a01c0;

    public static final int clSchemeTop = 0x7f0a01c4;

    public static final int clTitle = 0x7f0a01d2;

    public static final int cv_bottom = 0x7f0a027c;

    public static final int cv_middle = 0x7f0a027e;

    public static final int flContainer = 0x7f0a0361;

    public static final int flMessageContainer = 0x7f0a037a;

    public static final int indicator = 0x7f0a0470;

    public static final int ivBack = 0x7f0a04aa;

    public static final int ivCloseNotice = 0x7f0a04bc;

    public static final int ivConsultStatus = 0x7f0a04c9;

    public static final int ivConversationEmpty = 0x7f0a04cc;

    public static final int ivExpertAvator = 0x7f0a04e8;

    public static final int ivLogo = 0x7f0a053b;

    public static final int ivNoticationAvatar = 0x7f0a054d;

    public static final int llConsultInfo = 0x7f0a0654;

    public static final int llConstuleContainer = 0x7f0a0651;

    public static final int llContent = 0x7f0a0657;

    public static final int llContinuousRed = 0x7f0a0658;

    public static final int llLastMsgContent = 0x7f0a06a6;

    public static final int llNotificationRoot = 0x7f0a06ce;

    public static final int conversationAtAll = 0x7f0a021a;

    public static final int conversationAtMe = 0x7f0a021b;

    public static final int conversationDraft = 0x7f0a021c;

    public static final int conversationLastMsg = 0x7f0a021d;

    public static final int conversationRisk = 0x7f0a021e;

    public static final int message_status_failed = 0x7f0a07a7;

    public static final int message_status_layout = 0x7f0a07aa;

    public static final int message_status_sending = 0x7f0a07ab;

    public static final int refreshLayout = 0x7f0a08fb;

    public static final int rvConsultList = 0x7f0a0959;

    public static final int rvConversationTag = 0x7f0a095a;

    public static final int rvExpertList = 0x7f0a0962;

    public static final int sclExpertLivingAnim = 0x7f0a09e3;

    public static final int sllExpandOnlineTime = 0x7f0a0a91;

    public static final int stContinuousRedTip = 0x7f0a0ac5;

    public static final int stContinuousRedTipForeign = 0x7f0a0ac6;

    public static final int tvConsultEndTime = 0x7f0a0c1b;

    public static final int tvConsultNum = 0x7f0a0c1c;

    public static final int tvConsultStatus = 0x7f0a0c1e;

    public static final int tvConsultTip = 0x7f0a0c1f;

    public static final int tvConversationEmptyTip1 = 0x7f0a0c27;

    public static final int tvConversationEmptyTip2 = 0x7f0a0c28;

    public static final int tvConversationTime = 0x7f0a0c29;

    public static final int tvExpertName = 0x7f0a0c7e;

    public static final int tvMsgUnreadNum = 0x7f0a0d92;

    public static final int tvNoticationAvatorName = 0x7f0a0da7;

    public static final int tvNoticeTip = 0x7f0a0dac;

    public static final int tvNotificationContent = 0x7f0a0dae;

    public static final int tvOnLineTime = 0x7f0a0db6;

    public static final int tvOnLineTimeTip = 0x7f0a0db7;

    public static final int tvOnlineStatus = 0x7f0a0dbe;

    public static final int tvOpenNotice = 0x7f0a0dc0;

    public static final int tvOperationRight = 0x7f0a0dc4;

    public static final int tvRecentHit = 0x7f0a0e4e;

    public static final int tvRecentWinRate = 0x7f0a0e53;

    public static final int tvRecentWinRateTip = 0x7f0a0e54;

    public static final int tvRecommendExpertTip = 0x7f0a0e59;

    public static final int tvRedNum = 0x7f0a0e5e;

    public static final int tvRedNumForeign = 0x7f0a0e5f;

    public static final int tvReplyTime = 0x7f0a0e6c;

    public static final int tvRetract = 0x7f0a0e6f;

    public static final int tvTitle = 0x7f0a0f04;

    public static final int tvUnOpen = 0x7f0a0f1e;

    public static final int view_line = 0x7f0a1033;

    public static final int viewLine = 0x7f0a1002;

    public static final int viewPager = 0x7f0a1019;
  }

  public static final class layout {
    public static final int activity_consult_detail = 0x7f0d002e;

    public static final int activity_consult_main = 0x7f0d002f;

    public static final int fragment_consult_expert_list = 0x7f0d0172;

    public static final int fragment_consult_list = 0x7f0d0173;

    public static final int frament_consult_scheme_list = 0x7f0d01b2;

    public static final int item_consult = 0x7f0d01f0;

    public static final int item_consult_empty = 0x7f0d01f1;

    public static final int item_consult_expert = 0x7f0d01f2;

    public static final int item_consult_recommend_expert_tip = 0x7f0d01f3;

    public static final int layout_custom_notification = 0x7f0d02d9;
  }

  public static final class style {
    public static final int Theme_Kqiu = 0x7f140296;

    public static final int popwindowAnimStyle = 0x7f1404db;
  }
}
