/*
 * Gson-mapped player data for a match, with helpers that turn raw fields into display values: a
 * dash for a missing name, a pitch-point check, and a background drawable or color chosen from the
 * rating string. Both rating helpers use the same bands and treat a null rating as 0.0, which puts
 * it in the under-7 band.
 */
package com.ft.garnenia.module_match.detail.bean

import android.content.Context
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.module_match.R
import com.google.gson.annotations.SerializedName

data class PlayerInfo(
    val incidents: List<FBRuntimeIncident>,
    @SerializedName("player_id")
    val playerID: Long,
    @SerializedName("player_logo")
    val playerLogo: String,
    @SerializedName("player_name")
    val playerName: String?,
    val position: String,
    val rating: String?,
    @SerializedName("shirt_number")
    val shirtNumber: Int?,
    val x: Int, // 球员所在球场位置当前x坐标
    val y: Int, // 球员所在球场位置当前y坐标
    val reason: String, // 球员上下场原因
    val type: Int // 球员上下场类型
) {

    /**
     * 是否拥有正确的位置点
     */
    fun hasCorrectPoint() = x > 0 && y > 0

    /**
     * 获取球员名字
     */
    fun obtainPlayerName() = playerName?.takeIf { it.isNotEmpty() } ?: "-"

    /**
     * The top band is strict: "8.0" is not above 8, so it gets the blue drawable, as does "7.0".
     */
    fun getRatingBgDrawable(context: Context): Drawable? {
        // 1：>8；2：<7；3：7-8
        var rating: Double = 0.0
        if (this.rating != null) {
            rating = this.rating.toDouble()
        }
        return if (rating > 8) {
            context.getDrawable(R.drawable.bg_rating_state_red)
        } else if (rating < 7) {
            context.getDrawable(R.drawable.bg_rating_state_green)
        } else {
            context.getDrawable(R.drawable.bg_rating_state_blue)
        }
    }

    /**
     * Uses the same bands as getRatingBgDrawable but returns a parsed color int; if parsing the
     * color string throws, 0 is returned.
     */
    val ratingBgColor: Int
        get(){
            // 1：>8；2：<7；3：7-8
            var rating: Double = 0.0
            if (this.rating != null) {
                rating = this.rating.toDouble()
            }
            var color = 0
            try {
                color = if (rating > 8) {
                    ColorUtils.string2Int("#F35400")
                } else if (rating < 7) {
                    ColorUtils.string2Int("#34C531")
                } else {
                    ColorUtils.string2Int("#1A28F1")
                }
            } catch (_: Exception){

            }
            return color
        }
}
