/*
 * Holds one live broadcast entry as read from JSON by Gson and passes it between Android
 * components as a Parcelable. @SerializedName maps the snake_case JSON keys onto camelCase
 * properties. The nested Address and Commentator types ride along inside the lists, so every type
 * inside must also be Parcelable for the generated parcel code to build. Fields declared var, such
 * as liveStatus and userPay, can be updated on the same object.
 */
package com.ft.garnenia.lib_base.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * freeTimeDeadTime and the unannotated fields keep their own names as JSON keys, so renaming them
 * changes what Gson reads.
 */
@Parcelize
data class Lives(

    val addresses: List<Address>?,
    val commentators: List<Commentator>?,

    @SerializedName("live_url")
    val liveUrl: String,
    @SerializedName("live_name")
    val liveName: String,
    /** 封面图地址 */
    @SerializedName("cover_url")
    val coverURL: String?,
    /** 竖屏封面图地址 */
    @SerializedName("vertical_cover_url")
    val verticalCover: String?,
    @SerializedName("free_time")
    val freeTime: Long,
    var freeTimeDeadTime: Long,
    val id: Long,
    @SerializedName("live_start_time")
    val liveStartTime: Long,
    /** 直播流状态 0未开启 1开启 2下播 */
    @SerializedName("live_status")
    var liveStatus: Int,
    /** 视频类型 */
    @SerializedName("live_type")
    val liveType: Int,
    /** 赛事id */
    @SerializedName("match_id")
    val matchID: Long,
    @SerializedName("match")
    val match: SimpleMatchBean?,

    val price: String?,
    /** 视频id */
    @SerializedName("programme_id")
    val programmeID: Long,
    /** 是否已经付费 */
    @SerializedName("user_pay")
    var userPay: Boolean,
    /** 默认为1  1.免费 2.收费 3.VIP权益   */
    @SerializedName("video_pay")
    val videoPay: Int,
    /** 节目名称 */
    @SerializedName("video_title")
    val videoTitle: String,
    /** 直播信号 */
    @SerializedName("video_type")
    var videoType: Int,
    @SerializedName("content_counts")
    var contentCounts: Int?,
    @SerializedName("intelligence_counts")
    var intelligenceCounts: Int,
) : Parcelable {

    /**
     * Only the two nested Parcelable types live here; there is no shared state.
     */
    companion object {

        /**
         * One playable stream per quality level given by addrType; addrMulti may be null.
         */
        @Parcelize
        data class Address(
            /** 直播流地址类型 1标准高清 2流畅 3超清 */
            @SerializedName("addr_type")
            val addrType: Long,
            /** 直播流地址url */
            @SerializedName("addr_url")
            val addrURL: String,
            /** 直播流地址 */
            @SerializedName("addr_multi")
            val addrMulti: AddressCombo?,
        ) : Parcelable

        @Parcelize
        data class Commentator(
            val avatar: String,
            val id: Long,
            @SerializedName("is_subscribe")
            var isSubscribe: Boolean,
            val nickname: String,
            var live_id: Long,//所属直播视频id
            var live_status: Int,//当前状态 1 直播 2 未直播
            var live_url: String,//所属直播间url
            var match_id: Int,// 所属比赛id
            var next_live_time: Long,//下次直播开始时间
            var video_type: Int//所属直播间video_type



            ) : Parcelable

    }


}
