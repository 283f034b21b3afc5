/*
 * Holds configuration values read from JSON, where each property takes its value from the
 * snake_case key named in its SerializedName annotation when Gson parses the object. Most values
 * are integers, two are strings, one is a list of KBServiceData and one is a nested ConfigWorldCup
 * object. The class implements Serializable, so it can go through standard Java object
 * serialization.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable var, so a key missing from the JSON leaves that property null and
 * callers must handle null. Java serialization also writes the nested KBServiceData and
 * ConfigWorldCup objects, so it fails unless they are serializable too.
 */
data class Configs(
    @SerializedName("expert_live_tab")
    var expertLiveTab: Int?,
    @SerializedName("home_live_tab")
    var homeLiveTab: Int?,
    @SerializedName("tea_category_tab")
    var teaCategoryTab: Int?,
    @SerializedName("uc_invite_show")
    var ucInviteShow: Int?,
    @SerializedName("uc_web_show")
    var ucWebShow: Int?,
    @SerializedName("uc_recruit_show")
    var ucRecruitShow: Int?,
    @SerializedName("anchor_join_show")
    var anchorJoinShow: Int?,
    @SerializedName("web_url")
    var webUrl: String?,
    @SerializedName("pay_live_time")
    var payLiveTime: Int?,
    @SerializedName("info_tab")
    var infoTab: Int?,
    @SerializedName("live_preview_sec")
    var livePreviewSec: Int?,
    @SerializedName("aide_data")
    var aideData: List<KBServiceData>?,
    @SerializedName("ai_show")
    var aiShow: Int?,
    @SerializedName("im_id")
    var imId: Int?,
    @SerializedName("im_client_key")
    var imClientKey: String?,
    @SerializedName("chat_name_star")
    var chatNameStar: Int?,
    @SerializedName("default_tab")
    var defaultTab: String?,
    @SerializedName("expert_home")
    var expertHome: Int?,
    @SerializedName("home_live")
    var homeLive: Int?,
    @SerializedName("home_tab")
    var homeTab: Int?,
    @SerializedName("match_live")
    var matchLive: Int?,
    @SerializedName("match_odds")
    var matchOdds: Int?,
    @SerializedName("match_odds_button")
    var matchOddsButton: Int?,
    @SerializedName("match_list_odds")
    var matchListOdds: Int?,
    @SerializedName("match_scheme")
    var matchScheme: Int?,
    @SerializedName("match_competition_button")
    var matchCompetitionButton: Int?,
    @SerializedName("matches_recommend")
    var matchesRecommend: Int?,
    @SerializedName("new_guide")
    var newGuide: Int?,
    @SerializedName("scheme_home")
    var schemeHome: Int?,
    @SerializedName("star_list")
    var starList: Int?,
    @SerializedName("expert_tab")
    var expertTab: Int?,
    @SerializedName("world_cup")
    var worldCup: ConfigWorldCup?
) : Serializable
