/*
 * String constants that name local message channels. MsgSender stores observers and sticky
 * messages under the exact string it is given, so each value's spelling and letter case must stay
 * as it is for senders and observers to meet. Because these are const val, the strings are inlined
 * into calling code, and changing one means recompiling its users. Equal values are the same key:
 * for example, ChangeSeason.competitionId and DataComponentSelectLeague.competitionId are both
 * "competition_id". The nested objects each hold one or two event names and, per their comments,
 * names for the IDs, flags and lists that go with those events.
 */
package com.ft.garnenia.com_messenger

/**
 * 本地通信频道
 */
object Channel {
    // 方案条件结果
    const val schemeConditionResult = "scheme_condition_result"

    // 方案条件统计数据
    const val schemeConditionResultTotal = "scheme_condition_result_total"

    // 世界杯Drawer数据刷新
    const val eventRefreshWorldCupDrawerData = "event_refresh_world_cup_drawer_data"

    // 世界杯页面刷新
    const val eventMatchWorldCupPageNeedRefresh = "event_match_world_cup_page_need_refresh"

    // 比赛笔记编辑
    const val eventMatchNoteEdit = "event_match_note_edit"

    // 关注专家事件
    const val expertFollowEvent = "EXPERT_FOLLOW_EVENT"
    
    // 专家页滚动到方案
    const val expertScrollToScheme = "EXPERT_SCROLL_TO_SCHEME"

    // 更新用户信息
    const val updateUserInfo = "update_user_info"

    // 刷新用户的未读数
    const val userUnreadCount = "user_unread_count"

    // 清除用户的未读数
    const val clearUserUnreadCount = "clear_user_unread_count"

    // 刷新用户 im 的未读数
    const val imUnreadCount = "im_unread_count"

    // 购买方案成功
    const val eventBuySchemeSuccess = "EVENT_BUY_SCHEME_SUCCESS"

    // 登录
    const val eventLogin = "EVENT_LOGIN"

    // 注册
    const val eventRegister = "EVENT_REGISTER"

    // 登录结束事件
    const val eventLoginFinish = "EVENT_LOGIN_FINISH"

    // 用户信息变化事件
    const val eventUserinfoChange = "EVENT_USERINFO_CHANGE"

    // 资讯点赞数刷新
    const val infoRefreshSupportNum = "info_refresh_support_num"

    // 赛事列表开关变化
    const val matchListSwitchChange = "match_list_switch_change"

    // 关注赛事的变化事件
    const val matchFollowEvent = "MATCH_FOLLOW_EVENT"

    /**
     * A plain lower-case key like its neighbours; matching is exact, so it is a different channel
     * from an upper-case spelling of the same words.
     */
    const val refreshLanguage = "refresh_language"

    // 三方登录
    const val eventThirdLogin = "EVENT_THIRD_LOGIN"

    // 原生三方登录事件
    const val eventThirdLoginNative = "event_third_login_native"

    // 三方登录绑定
    const val eventThirdBindForNative = "EVENT_THIRD_BIND_FOR_NATIVE"

    // 取消关注赛事完成
    const val matchFollowRemoveFinished = "match_follow_remove_finished"

    // 赛事动画直播切换源
    const val matchAnimLiveChangeSource = "match_anim_live_change_source"

    // 券列表刷新通知
    const val eventRefreshCouponsList = "EVENT_REFRESH_COUPONS_LIST"

    // 赛事轮询时间变化
    const val matchRequestTimeChange = "match_request_time_change"

    // 赛事页跳转tab
    const val matchJumpTab = "match_jump_tab"

    // 赛事详情事件
    const val matchDetailEvents = "match_detail_events"

    // IM签名
    const val eventImSign = "event_im_sign"

    // IM登录成功
    const val eventImLoginSuccess = "event_im_login_success"

    // 咨询状态变化
    const val eventConsultStatusChanged = "event_consult_status_changed"

    // IM初始化完成
    const val eventImInitFinish = "event_im_init_finish"

    // 主页跳转tab
    const val mainJumpTab = "main_jump_tab"

    // 方案页跳转tab
    const val schemeJumpTab = "scheme_jump_tab"

    // 未读消息数变更通知
    const val eventRefreshUnreadMessageNum = "event_refresh_unread_message_num"

    // 咨询服务未读消息数刷新
    const val eventRefreshConsultServiceUnreadMessageNum = "event_refresh_consult_service_unread_message_num"

    // 悬浮框视频关闭
    const val eventFloatVideoClose = "EVENT_FLOAT_VIDEO_CLOSE"

    // 刷新首页悬浮窗
    const val eventRefreshHomeFloatWindow = "EVENT_REFRESH_HOME_FLOAT_WINDOW"

    // 金币充值成功
    const val eventRechargeSuccess = "event_recharge_success"

    // K币首充
    const val kgoldFirstRecharge = "kgold_first_recharge"

    // NTP初始化完成
    const val ntpInitComplete = "ntp_init_complete"

    // 赛事详情信息
    const val matchDetailInfo = "match_detail_info"

    // 赛事详情信息轮询
    const val matchDetailInfoLoop = "match_detail_info_loop"

    // 赛事详情id
    const val matchDetailId = "match_detail_id"

    // 赛事直播播放成功
    const val eventMatchLivePlaySuccess = "event_match_live_play_success"

    // 显示详情页中的专家
    const val showMatchDetailExpert = "show_match_detail_expert"

    // 显示详情页中的方案
    const val showMatchDetailScheme = "show_match_detail_scheme"

    // 显示详情页中的套餐
    const val showMatchDetailPackage = "show_match_detail_package"

    // 显示详情页中的更多直播
    const val showMatchDetailMoreLive = "show_match_detail_more_live"

    // 显示详情页中的聊天
    const val showMatchDetailChatInput = "show_match_detail_chat_input"

    // 显示大礼物动画
    const val showMatchBigGiftAnim = "show_match_big_gift_anim"

    // 多语言部署完成
    const val multiLanguageDeployComplete = "multi_language_deploy_complete"

    // 关闭编辑页面
    const val eventCloseEditActivity = "event_close_edit_activity"

    // 评论点赞数刷新
    const val commentRefreshSupportNum = "comment_refresh_support_num"

    // 查看全部视频信息
    const val eventCheckAllVideoInfo = "event_chack_all_video_info"

    // 刷新实时信息布局
    const val eventRefreshRealTimesInfoLayout = "event_refresh_real_times_info_layout"

    // 刷新实时信息数据
    const val eventRefreshRealTimesInfo = "event_refresh_real_times_info"

    // 显示实时信息弹窗
    const val eventShowRealTimesInfoDialog = "event_show_real_times_info_dialog"

    // 优惠券使用成功消息
    const val eventApplyCouponSuccess = "event_apply_coupon_success"

    // 优惠券使用失败消息
    const val eventApplyCouponFail = "event_apply_coupon_fail"

    // 资讯评论数刷新
    const val infoRefreshCommentNum = "info_refresh_comment_num"

    // 显示主播方案页面
    const val showAnchorSchemePage = "show_anchor_scheme_page"

    // 显示主播实时信息
    const val showAnchorRealTimeInfo = "show_anchor_real_time_info"

    // 刷新数据
    const val refreshData = "refresh_data"

    // 立即刷新数据
    const val refreshDataImmediately = "refresh_data_inmediately"

    // 刷新用户优惠券
    const val refreshUserCouponsEvent = "refresh_user_coupons_event"

    // 显示专家咨询弹框
    const val showExpertConsultDialog = "show_expert_consult_dialog"

    // 方案套餐购买
    const val schemePackageBuyEvent = "SCHEME_PACKAGE_BUY_EVENT"

    // 直播状态刷新
    const val liveRefreshState = "live_refresh_state"

    // 直播方案刷新
    const val liveRefreshSchemeInfo = "live_refresh_scheme_info"

    // 直播关注状态刷新
    const val liveRefreshFollowState = "live_refresh_follow_state"

    // 直播重新打开刷新
    const val liveReopenRefresh = "live_reopen_refresh"

    // 横屏直播播放器弹幕
    const val landLivePlayerDanmaku = "land_live_player_danmaku"

    // 显示微信登录提示弹窗
    const val showWechatAuthHintDialog = "show_wechat_auth_hint_dialog"

    // 微信绑定成功
    const val wechatBindSuccess = "wechat_bind_success"

    // 显示下一场直播弹窗
    const val showNextLiveDialog = "show_next_live_dialog"

    // 赛事详情直播变化
    const val matchDetailLiveChanged = "match_detail_live_changed"

    // 首页切换tab
    const val homeChangeTab = "HOME_CHANGE_TAB"

    // 首页查看全部直播
    const val homeCheckAllLiveEvent = "home_check_all_live_event"

    // 首页查看全部方案
    const val homeCheckAllSchemeEvent = "home_check_all_scheme_event"

    // 查看关注专家
    const val checkFollowExpert = "CHECK_FOLLOW_EXPERT"

    // 查看首页专家排行榜
    const val checkHomeExpertRanking = "CHECK_HOME_EXPERT_RANKING"

    // 热度分布支付成功
    const val eventHeatDistributionPaySuccess = "EVENT_HEAT_DISTRIBUTION_PAY_SUCCESS"

    // 购买咨询成功
    const val eventBuyConsultSuccess = "EVENT_BUY_CONSULT_SUCCESS"

    // 联系我们成功
    const val contractUsSuccess = "contract_us_success"

    // 直播列表刷新
    const val liveListRefreshList = "live_list_refresh_list"

    // 直播列表Tab刷新
    const val liveListRefreshTabs = "live_list_refresh_tabs"

    // 领取优惠券成功
    const val eventTakeSalesCouponSuccess = "EVENT_TAKE_SALES_COUPON_SUCCESS"

    /**
     * 余额充值 渠道信息
     */
    object RechargeChannel {
        /** 微信支付 支付成功 */
        const val wxPaySuccess = "wx_pay_success"

        /** 微信支付 支付失败 */
        const val wxPayFail = "wx_pay_fail"
    }

    /**
     * 数据组件 选择赛季
     */
    object ChangeSeason {
        /** 切换赛季事件 */
        const val changeSeasonEvent = "change_season_event"
        /** 赛季ID */
        const val seasonId = "season_id"
        /** 赛事ID */
        const val competitionId = "competition_id"
        /** 球队ID */
        const val teamId = "team_id"
    }

    /**
     * 选择联赛
     */
    object DataComponentSelectLeague {
        /** 切换联赛 */
        const val changeSelectedLeagueEvent = "change_selected_league_event"
        /** 赛事ID */
        const val competitionId = "competition_id"
        /** 比赛类型 */
        const val matchType = "match_type"
    }

    /**
     * 联赛过滤
     */
    object MatchFilterLeague {
        /** 筛选联赛事件 */
        const val filterLeagueEvent = "filter_league_event"
        /** 刷新筛选联赛事件 */
        const val filterLeagueRefreshEvent = "filter_league_refresh_event"
        /** 联赛分组key */
        const val leagueGroupKey = "league_group_key"
        /** 筛选中的联赛 */
        const val leagueList = "league_list"
        /** 全选按钮是否被选中 */
        const val isSelectAll = "is_select_all"
        /** 比赛类型 */
        const val matchType = "match_type"
        /** 赛事Tab */
        const val matchTab = "match_tab"
        /** 联赛类型 */
        const val leagueType = "League_type"
        /** 需要弹出快速过滤 flag */
        const val needExpandQuickFilter = "need_expand_quick_fliter"
    }
}
