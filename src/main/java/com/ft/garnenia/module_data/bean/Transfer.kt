/*
 * Holds one player transfer record that Gson fills from JSON, with each snake_case key mapped to a
 * property by SerializedName. Its one behaviour turns the numeric transfer type into a localized
 * label through MLang.
 */
package com.ft.garnenia.module_data.bean

import com.jalrevik.lib_multilanguage.provider.MLang
import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are nullable vars, so the record accepts JSON with absent or null keys,
 * and equality compares every field.
 */
data class Transfer(
  /**
   * 转出球队ID
   */
  @SerializedName("from_team_id")
  var fromTeamId: Int?,
  /**
   * 转出球队图标
   */
  @SerializedName("from_team_logo")
  var fromTeamLogo: String?,
  /**
   * 转出球队名称
   */
  @SerializedName("from_team_name")
  var fromTeamName: String?,
  /**
   * 球员ID
   */
  @SerializedName("player_id")
  var playerId: Int?,
  /**
   * 球员图标
   */
  @SerializedName("player_logo")
  var playerLogo: String?,
  /**
   * 球员名称
   */
  @SerializedName("player_name")
  var playerName: String?,
  /**
   * 转入球队ID
   */
  @SerializedName("to_team_id")
  var toTeamId: Int?,
  /**
   * 转入球队图标
   */
  @SerializedName("to_team_logo")
  var toTeamLogo: String?,
  /**
   * 转入球队名称
   */
  @SerializedName("to_team_name")
  var toTeamName: String?,
  /**
   * 事件描述
   */
  @SerializedName("transfer_desc")
  var transferDesc: String?,
  /**
   * 费用
   */
  @SerializedName("transfer_fee")
  var transferFee: Long?,
  /**
   * 时间
   */
  @SerializedName("transfer_time")
  var transferTime: String?,
  /**
   *转会类型 1-租借;2-租借结束;3-转会;4-退役;5-选秀;6-解约;7-签约
   */
  @SerializedName("transfer_type")
  var transferType: Int?
) {
  /**
   * Looks up a string key for transferType codes 1 to 7. Null or any other code, such as 0 or 8,
   * falls through to the "Unknown" key; for example, 3 returns MLang.getString("transfers").
   */
  fun getTransferTypesStr(): String {
    return when (transferType) {
      1 -> MLang.getString("Rental")
      2 -> MLang.getString("Lease_ends")
      3 -> MLang.getString("transfers")
      4 -> MLang.getString("Retired")
      5 -> MLang.getString("Draft")
      6 -> MLang.getString("Terminated")
      7 -> MLang.getString("Signed")
      else -> MLang.getString("Unknown")
    }
  }
}
