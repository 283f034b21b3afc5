/*
 * Models one live or on-demand broadcast entry that Gson fills from JSON using the serialized
 * field names, and that Android passes between components as a Parcelable. Its methods turn the
 * raw status and payment codes into UI decisions: whether a member is one of the commentators,
 * whether a preview is allowed, which stream address to play, and whether purchase or unlock
 * applies. The preview check reads a per-entry timestamp from a named local store and compares it
 * with SNTP-based current time, so its result depends on state written outside this class.
 */
package com.ft.garnenia.module_match.bean

import android.os.Parcelable
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.npt.SntpManager
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lives(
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

    // 点击“试看”按钮后，可试看时间的截止时间
    var freeTimeDeadTime: Long,

    @SerializedName("goods_id")
    val goodsID: Long,

    val id: Long,

    @SerializedName("live_start_time")
    val liveStartTime: Long,

    /**
     * 直播状态  0：未开始，1：直播中，2：已结束
     */
    @SerializedName("live_status")
    var liveStatus: Int,

    /**
     *  直播点播类型，1-直播，2-视频点播
     */
    @SerializedName("live_type")
    val liveType: Int,

    @SerializedName("match_id")
    val matchID: Long,

    val price: String?,

    @SerializedName("programme_id")
    val programmeID: Long,

    // 是否购买
    @SerializedName("user_pay")
    var userPay: Boolean,

    /**
     * 是否付费 0-免费，1-付费，付费比赛要单独支付
     */
    @SerializedName("video_pay")
    val videoPay: Int,

    /**
     * 点播售卖状态  0:未启用，1:有库存，2:无库存，3:免费
     */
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
    val tabs: List<Tab>?,
) : Parcelable {

    /*******************************************************************************************************************
     * 是否是当前主播
     * @param: memberId 当前主播Id
     * @return: true 是， false 不是
     ******************************************************************************************************************/
    fun checkIsCurAnchor(memberId: Long): Boolean {
        // Linear scan that returns on the first id match, so duplicate commentators are harmless;
        // a null or empty list gives false.
        commentators?.let {
            for (anchor in it) {
                if (anchor.id == memberId) return true
            }
        }
        return false
    }

    /*******************************************************************************************************************
     * 是否能预览（只有直播中并且免费或已购买才能预览）
     * -----
     * Notes:
     * ----
     *  @param offset: 偏移量
     * @return 是/否
     ******************************************************************************************************************/
    fun checkLiveCanPreview(offset: Long = 0): Boolean {
        // Preview deadlines are stored per entry, keyed by the id as a string; a stored 0 means
        // nothing was recorded yet.
        val key = id.toString()
        val timeMs = LocalStore.forName("live_preview_time").getLong(key, 0L)
        val canJumpToPageA = if (timeMs == 0L) { // 未记录过是否需要预览
            // With no record, preview depends only on the app config's preview seconds being
            // nonzero; a missing config counts as 0, so no preview.
            val isNeedPreview = (CommonStore.getAppConfig()?.livePreviewSec?.toInt() ?: 0) != 0
            isNeedPreview
        } else {
            // The stored time must lie more than offset ms ahead of now: 10000 ms ahead with
            // offset 5000 gives true, with offset 10000 gives false.
            timeMs - SntpManager.getInstance().currentTimeMillis() > offset
        }
        // Preview also requires the entry to be live (status 1) and either free or already bought.
        val nextLive = liveStatus == 1 && (videoPay == 0 || userPay)
        return canJumpToPageA && nextLive
    }

    val host: Commentator?
        get() = commentators?.firstOrNull()

    val playUrl: String
        get() {
            // Status doubles as the index into addresses, so status 2 reads addresses[2]; an
            // unknown status or a too-short list yields "".
            val urlType = when (liveStatus) {
                0 -> 0 // 未开始
                1 -> 1 // 直播中
                2 -> 2 // 已结束
                else -> -1
            }

            val address = addresses?.getOrNull(urlType)
            val addrURL = address?.addrURL

            if (urlType == -1 || address == null) return ""
            // A non-empty rtmp address from addrMulti is preferred over addrURL.
            val gath = address.addrMulti?.rtmp
            if (!gath.isNullOrEmpty()) return gath
            return addrURL ?: ""
        }

    /*******************************************************************************************************************
     * 是否可以显示"购买"
     * ----
     * Notes:
     * -----
     * 付费、未购买、有售卖库存，且直播状态有效
     ******************************************************************************************************************/
    fun hasPurchaseUnlock(): Boolean {
        /**
         * 点播售卖状态  0:未启用，1:有库存，2:无库存，3:免费
         */
        return videoPay == 1
                && !userPay
                && videoSellStatus in 1..2
                && liveStatus in 0..2
    }

    // 免费、已购买、直播中且有试看时间，或点播免费时，解锁
    fun isUnLocked(): Boolean {
        // && binds tighter than ||, so trial free time unlocks only while live: paid, unbought,
        // status 1, freeTime 30 is unlocked; the same entry at status 2 stays locked unless sell
        // status is 3.
        return videoPay == 0 || userPay || liveStatus == 1 && freeTime > 0L || this.videoSellStatus == 3
    }

    fun isUnLockedPlayBack(): Boolean {
        // Same rule as isUnLocked, except trial free time counts for finished entries (status 2),
        // for playback.
        return videoPay == 0 || userPay || (liveStatus == 2 && freeTime > 0L) || this.videoSellStatus == 3
    }

}
