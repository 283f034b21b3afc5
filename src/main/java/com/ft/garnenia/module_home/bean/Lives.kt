/*
 * Describes one live stream parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Its methods derive the play address from liveStatus and decide whether preview or
 * playback is allowed. They combine videoPay, userPay, videoSellStatus, liveStatus and freeTime,
 * plus a per-stream preview deadline held in local storage and compared against SNTP time.
 */
package com.ft.garnenia.module_home.bean

import android.os.Parcelable
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.npt.SntpManager
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fields by their SerializedName keys, and Parcelize builds parceling from the
 * constructor properties, so changes to the var fields made after parsing are carried along.
 */
@Parcelize
data class Lives constructor(
    var isSelect: Boolean,
    val addresses: List<Address>?,
    val commentators: List<Commentator>?,
    @SerializedName("live_url")
    val liveUrl: String,
    @SerializedName("live_name")
    val liveName: String,
    @SerializedName("cover_url")
    val coverURL: String,
    @SerializedName("free_time")
    val freeTime: Long,
    var freeTimeDeadTime: Long,
    @SerializedName("goods_id")
    val goodsID: Long,
    val id: Long,
    @SerializedName("live_start_time")
    val liveStartTime: Long,
    @SerializedName("live_status")
    var liveStatus: Int,
    @SerializedName("live_type")
    val liveType: Int,
    @SerializedName("match_id")
    val matchID: Long,
    val price: String?,
    @SerializedName("programme_id")
    val programmeID: Long,
    @SerializedName("user_pay")
    var userPay: Boolean,
    @SerializedName("video_pay")
    val videoPay: Int,
    @SerializedName("video_sell_status")
    val videoSellStatus: Int,
    @SerializedName("video_title")
    val videoTitle: String,
    @SerializedName("video_type")
    var videoType: Int,
    @SerializedName("group_id")
    val chatGroupId: String,
    @SerializedName("share_url")
    val shareUrl: String?,
    @SerializedName("patch")
    val patch: String?,
    val weight: Int,
    val tabs: List<Tab>?
) :
    Parcelable {

    /**
     * The host is the first commentator, or null when the list is null or empty.
     */
    fun getHost(): Commentator? = commentators?.firstOrNull()

    /**
     * Statuses 0, 1 and 2 pick the same index in addresses; any other status gives -1 and an empty
     * result. Example: status 1 with an empty rtmp at index 1 returns that entry's addrURL, or an
     * empty string if that is null.
     */
    fun getPlayUrl(): String {
        //1. 按直播状态取对应地址索引
        val addressIndex: Int = when (liveStatus) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> -1
        }
        //2. 获取播放地址
        val address = addresses?.getOrNull(addressIndex)
        val addrURL = address?.addrURL
        val rtmp = address?.addrMulti?.rtmp
        //优先rtmp，否则用addrURL
        return if (addressIndex != -1 && address != null) {
            if (!rtmp.isNullOrEmpty()) {
                rtmp
            } else {
                addrURL ?: ""
            }
        } else {
            ""
        }
    }

    /** 比赛是否可以试看
     *
     * @return Boolean 是否可以试看
     */
    fun checkLiveCanPreview(offset: Long = 0): Boolean {
        //1. 本地存储的试看截止时间
        var canPreViewTime = false;
        // The value stored under the stream id is treated as an absolute deadline in milliseconds;
        // 0 means none is stored.
        val preViewDuration = LocalStore.getStore("live_preview_time")
            .getLong(id.toString(), 0L)
        if (preViewDuration == 0L) {
            //如果没有试看时间判断 直播配置的试看时间是否有限制：0无预览、别的有预览
            if (CommonStore.getAppConfig()?.livePreviewSec ?: 0 != 0)
                canPreViewTime = true
        } else {
            // 2. 有存储比较剩余试看时间是否大于偏移量
            canPreViewTime = preViewDuration - SntpManager.getInstance().currentTimeMillis() > offset
        }
        //判定当前直播状态
        val canPreViewState =
            liveStatus == 1
                    && (videoPay == 0
                    || (videoPay != 0 && userPay))

        return canPreViewTime && canPreViewState
    }

    /**
     * 是否需要购买解锁
     * */
    fun hasPurchaseUnlock(): Boolean {
        // Purchase is only offered to users who have not paid, on paid streams whose sell status
        // is 1 or 2.
        return videoPay == 1
                && !userPay
                && (videoSellStatus in 1..2)
                && (liveStatus in 0..2)
    }

    /**
     * Free time unlocks only while live (status 1); sell status 3 unlocks regardless of payment.
     */
    fun isUnLocked(): Boolean {
        return videoPay == 0
                || userPay
                || (liveStatus == 1 && freeTime > 0)
                || (videoSellStatus == 3)
    }

    /**
     * This mirrors isUnLocked, but free time applies to status 2 instead.
     */
    fun isUnLockedPlayBack(): Boolean {
        return videoPay == 0
                || userPay
                || (liveStatus == 2 && freeTime > 0)
                || (videoSellStatus == 3)
    }
}
