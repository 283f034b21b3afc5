/*
 * Maps a scheme listing's JSON keys through Gson annotations into a data class, and adds helpers
 * that read its matches. getSchemeConfident scans the matches for the highest confidence of 5 or
 * more, and getSchemeConfidentDesc turns that number into a label. Extension functions on Matche
 * sort statusID into playing, not started, exception, or postpone/pending. They use BBMatchState
 * codes unless matchType equals MatchType.football.category, in which case they use FBMatchState
 * codes. isEnd is derived from two of these checks, and top-level wrappers expose some checks with
 * the match passed as a parameter.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor property is nullable with no default value, so callers must null-check each
 * field before use. expertOnsale holds nested items of this same type.
 */
data class SchemeListItemBean (
        @SerializedName("author")
        var author: Author?,
        @SerializedName("id")
        var id: Long?,
        @SerializedName("category")
        var category: Int?,
        @SerializedName("content_type")
        var contentType: Int?,
        @SerializedName("discount_type")
        var discountType: Int?,
        @SerializedName("goods_id")
        var goodsId: Long?,
        @SerializedName("matches")
        var matches: List<Matche>?,
        @SerializedName("preference_status")
        var preferenceStatus: Int?,
        @SerializedName("price")
        var price: String?,
        @SerializedName("original_price")
        var originalPrice: String?,
        @SerializedName("put_on_time")
        var putOnTime: Long?,
        @SerializedName("result_status")
        var resultStatus: Int?,
        @SerializedName("result_other")
        var resultOther: String?,
        @SerializedName("sale_status")
        var saleStatus: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("discount_price")
        var discountPrice: String?,
        @SerializedName("free_content")
        var free_content: String?,
        @SerializedName("charge_content")
        var charge_content: String?,
        @SerializedName("activity_tag")
        var activity_tag: String?,
        @SerializedName("on_sale_count")
        var onSaleCount: Int?,
        @SerializedName("sales_end_time")
        var salesEndTime: Long?,
        @SerializedName("user_pay")
        var user_pay: Boolean?,
        @SerializedName("has_charge_content")
        var has_charge_content: Boolean?,
        @SerializedName("expert_onsale")
        var expertOnsale: List<SchemeListItemBean>?,
        @SerializedName("fold_matches")
        var foldMatches: List<SchemeSameTimeOnsaleBean>?,

        @SerializedName("price_tags")
        var priceTags: List<PriceTag>?,
        @SerializedName("price_obj")
        var priceObj: PriceObj?,
        @SerializedName("discount_price_obj")
        var discountPriceObj: PriceObj?,
        @SerializedName("activity_desc")
        var activityDesc: ActivityDescBean?,
        @SerializedName("consult")
        var consult: ConsultBean?,

        @SerializedName("is_get_more")
        var is_get_more: Int?,

        @SerializedName("special_type")
        var specialType: Int?,

        @SerializedName("free_count")
        var freeCount: Int?,

        @SerializedName("charge_content_tab")
        var chargeContentTab: List<String>?,
        @SerializedName("analysis") var analysis: List<SchemeAnalyseBean>?,

        ) {

    // The fields start as empty strings but stay nullable, so readers still need null checks.
    class ActivityDescBean {
        var desc: String? = ""
        var light: String? = ""
    }


    // status and countdown start at 0 but are nullable Ints.
    class ConsultBean {
        var status: Int? = 0
        var countdown: Int? = 0
    }


    /** Highest match confidence of at least 5, or -1 when there is none. */
    fun getSchemeConfident(): Int {
        // Copied to a local val because matches is a mutable var; this lets the smart cast survive
        // the null check below.
        val list = matches
        if (list.isNullOrEmpty()) {
            return -1
        }
        // Starts at -1, so the result stays -1 unless some match reaches 5.
        var confidence: Int = -1
        for (match in list) {
            // A null confidence is treated as -1, which can never pass the threshold.
            val localConfidence = match.confidence ?: -1
            // For example, confidences 3, 6 and 5 return 6, while 3 and 4 alone return -1.
            if (localConfidence >= 5 && localConfidence > confidence) {
                confidence = localConfidence
            }
        }
        return confidence
    }

    fun getSchemeConfidentDesc(): String {
        // Only the exact values 6 and 5 get star labels. -1 and any value above 6 fall through to
        // the default label.
        return when (getSchemeConfident()) {
            6 -> "六星"
            5 -> "五星"
            else -> "普通"
        }
    }
}

/**
 * Any status that is neither playing nor not started counts as ended, including interrupt or
 * cancel. A postponed match counts as not started, so it is not ended.
 */
fun Matche.isEnd(): Boolean {
    return !isPlaying() && !isNotStart()
}

fun Matche.isPlaying(): Boolean {
    // A null matchType, or any value other than the football category, takes the BBMatchState
    // branch.
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            statusID == BBMatchState.firstQuarter.code -> true
            statusID == BBMatchState.firstQuarterEnd.code -> true
            statusID == BBMatchState.secondQuarter.code -> true
            statusID == BBMatchState.secondQuarterEnd.code -> true
            statusID == BBMatchState.thirdQuarter.code -> true
            statusID == BBMatchState.thirdQuarterEnd.code -> true
            statusID == BBMatchState.fourthQuarter.code -> true
            statusID == BBMatchState.overtime.code -> true
            else -> false
        }
    } else {
        when {
            statusID == FBMatchState.firstHalf.code -> true
            statusID == FBMatchState.secondHalf.code -> true
            // Half time is counted as playing, so isEnd stays false during the break.
            statusID == FBMatchState.halfTime.code -> true
            statusID == FBMatchState.extraTime.code -> true
            statusID == FBMatchState.penaltyShootout.code -> true
            else -> false
        }
    }
}

fun Matche.isNotStart(): Boolean {
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            statusID == BBMatchState.notStart.code -> true
            // Postpone gives true here and also in isException, so a postponed match is both not
            // started and an exception.
            statusID == BBMatchState.postpone.code -> true
            else -> false
        }
    } else {
        when {
            statusID == FBMatchState.notStart.code -> true
            statusID == FBMatchState.postpone.code -> true
            else -> false
        }
    }
}

fun Matche.isException(): Boolean {
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            statusID == BBMatchState.interrupt.code -> true
            statusID == BBMatchState.cancel.code -> true
            // Unlike the FB branch, this branch also checks an exception code.
            statusID == BBMatchState.postpone.code -> true
            statusID == BBMatchState.waistCut.code -> true
            statusID == BBMatchState.pending.code -> true
            statusID == BBMatchState.exception.code -> true
            else -> false
        }
    } else {
        when {
            statusID == FBMatchState.postpone.code -> true
            statusID == FBMatchState.interrupt.code -> true
            statusID == FBMatchState.waistCut.code -> true
            statusID == FBMatchState.pending.code -> true
            statusID == FBMatchState.cancel.code -> true
            else -> false
        }
    }
}

/**
 * This check is narrower than isException: only postpone and pending match, so interrupt, waistCut
 * or cancel return false.
 */
fun Matche.isPostponeOrPending(): Boolean {
    return if (matchType == null || matchType != MatchType.football.category) {
        when {
            statusID == BBMatchState.postpone.code -> true
            statusID == BBMatchState.pending.code -> true
            else -> false
        }
    } else {
        when {
            statusID == FBMatchState.postpone.code -> true
            statusID == FBMatchState.pending.code -> true
            else -> false
        }
    }
}

// 比赛作为参数传入的写法
@JvmName("isNotStartOf")
fun isNotStart(match: Matche): Boolean = match.isNotStart()

@JvmName("isPlayingOf")
fun isPlaying(match: Matche): Boolean = match.isPlaying()

@JvmName("isExceptionOf")
fun isException(match: Matche): Boolean = match.isException()
