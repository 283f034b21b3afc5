/*
 * Holds one expert plan list entry as nullable Gson-mapped fields, with on-sale plans nested as
 * the same type, and derives a confidence label from its matches: getPlanConfidentDesc calls
 * getPlanConfident, which scans matches. The PlanMatche extensions below classify a match's status
 * by comparing statusID with football state codes when category is football and with basketball
 * codes otherwise. isEnd is built from isPlaying and isNotStart, so changing either status set
 * changes it too.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 专家计划列表项
 */
data class ExpertPlanListItemBean(
    @SerializedName("author") var author: PlanAuthor?,
    @SerializedName("id") var id: Long?,
    @SerializedName("category") var category: Int?,
    @SerializedName("content_type") var contentType: Int?,
    @SerializedName("discount_type") var discountType: Int?,
    @SerializedName("goods_id") var goodsId: Long?,
    //比赛列表
    @SerializedName("matches") var matches: List<PlanMatche>?,
    @SerializedName("preference_status") var preferenceStatus: Int?,
    @SerializedName("price") var price: String?,
    @SerializedName("original_price") var originalPrice: String?,
    @SerializedName("put_on_time") var putOnTime: Long?,
    @SerializedName("result_status") var resultStatus: Int?,
    @SerializedName("result_other") var resultOther: String?,
    @SerializedName("sale_status") var saleStatus: Int?,
    @SerializedName("title") var title: String?,
    @SerializedName("discount_price") var discountPrice: String?,
    @SerializedName("free_content") var free_content: String?,
    @SerializedName("charge_content") var charge_content: String?,
    @SerializedName("activity_tag") var activity_tag: String?,
    @SerializedName("on_sale_count") var onSaleCount: Int?,
    @SerializedName("sales_end_time") var salesEndTime: Long?,
    @SerializedName("user_pay") var user_pay: Boolean?,
    @SerializedName("has_charge_content") var has_charge_content: Boolean?,
    //在售计划
    @SerializedName("expert_onsale") var expertOnsale: List<ExpertPlanListItemBean>?,
    @SerializedName("fold_matches") var foldMatches: List<PlanMatche>?,
    @SerializedName("price_tags") var priceTags: List<PlanPriceTag>?,
    @SerializedName("price_obj") var priceObj: PlanPriceObj?,
    @SerializedName("discount_price_obj") var discountPriceObj: PlanPriceObj?,
    @SerializedName("activity_desc")
    var activityDesc: ActivityDescBean?,
    @SerializedName("consult")
    var consult: ConsultBean?,
    @SerializedName("is_get_more") var is_get_more: Int?,
    @SerializedName("special_type") var specialType: Int?,
    @SerializedName("free_count") var freeCount: Int?,
    @SerializedName("sales_type") var salesType: Int?,
    @SerializedName("live_recommend") var liveRecommend: Int?,
    @SerializedName("operator") var operator: String?,
    @SerializedName("sub_type") var subType: Int?,
    @SerializedName("type_icon") var typeIcon: Int?,
    @SerializedName("is_release") var isRelease: Int?,
    @SerializedName("is_buy") var isBuy: Int?,
    @SerializedName("period_no") var periodNo: String?,
    @SerializedName("step_no") var stepNo: Int?,
    @SerializedName("tags") var tags: List<String>?,
) {
    // Declared inner, so an instance is tied to an enclosing plan item, and both fields start as
    // empty strings until set.
    inner class ActivityDescBean{
        var desc: String? = ""
        var light: String? = ""
    }

    // Also inner, and status and countdown default to 0 rather than null.
    inner class ConsultBean{
        var status: Int? = 0
        var countdown: Int? = 0
    }

    // Returns the highest match confidence that is at least 5, or -1 when matches is null or empty
    // or no match reaches 5; for confidences 3, 6, null and 5 it returns 6, and for a lone 4 it
    // returns -1.
    fun getPlanConfident(): Int{
        if (matches.isNullOrEmpty()) {
            return -1
        } else {
            var maxConfident: Int = -1
            for (match in matches!!) {
                // A null confidence becomes -1, so it can never pass the threshold below.
                val currentConfident: Int = match.confidence ?: -1
                if (currentConfident >= 5) {
                    if (currentConfident > maxConfident) {
                        maxConfident = currentConfident
                    }
                }
            }
            return maxConfident
        }
    }

    // Maps the result of getPlanConfident to a label: 5 gives the five-star text, 6 gives the
    // six-star text, and everything else, including -1 and any value above 6, gives the plain
    // label.
    fun getPlanConfidentDesc(): String {
        when (getPlanConfident()) {
            5 -> {
                return "五星"
            }
            6 -> {
                return "六星"
            }
            else -> {
                return "普通"
            }
        }
    }
}

/**
 * Any category other than football is checked against basketball codes, and postponed matches
 * count as not started here.
 */
fun PlanMatche.isNotStart(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.notStart.code || statusID == FBMatchState.postpone.code//未开赛
    } else {
        statusID == BBMatchState.notStart.code || statusID == BBMatchState.postpone.code//未开赛
    }
}

/**
 * The two branches differ, because only the basketball list includes an exception state code.
 */
fun PlanMatche.isException(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.postpone.code || statusID == FBMatchState.interrupt.code || statusID == FBMatchState.waistCut.code || statusID == FBMatchState.pending.code || statusID == FBMatchState.cancel.code//比赛异常 延赛、暂停、腰斩、待定
    } else {
        statusID == BBMatchState.interrupt.code || statusID == BBMatchState.cancel.code || statusID == BBMatchState.postpone.code || statusID == BBMatchState.waistCut.code || statusID == BBMatchState.pending.code || statusID == BBMatchState.exception.code//比赛异常 延赛、暂停、腰斩、待定
    }
}

/**
 * Half time, extra time, penalties and the untimed breaks between basketball quarters all count as
 * playing.
 */
fun PlanMatche.isPlaying(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.firstHalf.code || statusID == FBMatchState.secondHalf.code//足球 半场 、下半场
                || statusID == FBMatchState.halfTime.code
                || statusID == FBMatchState.extraTime.code
                || statusID == FBMatchState.penaltyShootout.code
    } else {
        statusID == BBMatchState.firstQuarter.code//篮球 第一节
                || statusID == BBMatchState.firstQuarterEnd.code//篮球 第一节结束(不计时)
                || statusID == BBMatchState.secondQuarter.code//篮球 第二节
                || statusID == BBMatchState.secondQuarterEnd.code//篮球 第二节结束(不计时)
                || statusID == BBMatchState.thirdQuarter.code//篮球 第三节
                || statusID == BBMatchState.thirdQuarterEnd.code//篮球 第三节结束(不计时)
                || statusID == BBMatchState.fourthQuarter.code//篮球 第四节
                || statusID == BBMatchState.overtime.code//篮球 加时
    }
}

/**
 * True for every status outside the playing and not-started sets, so interrupted, cancelled or
 * pending matches count as ended, while postponed ones do not, because isNotStart treats them as
 * not started.
 */
fun PlanMatche.isEnd(): Boolean {
    return !isPlaying() && !isNotStart()
}

/**
 * Narrower than isException, since it is true only for the postponed or pending codes of the
 * match's sport.
 */
fun PlanMatche.isPostponeOrPending(): Boolean {
    return if (category == MatchType.football.category) {
        statusID == FBMatchState.postpone.code || statusID == FBMatchState.pending.code //足球延期、待定
    } else {
        statusID == BBMatchState.postpone.code || statusID == BBMatchState.pending.code//篮球延期、待定
    }
}
