/*
 * Holds one content item parsed from JSON, with its author, counters, timestamps, media size, tags
 * and live data. Gson matches each JSON key named in @SerializedName to its property, so renaming
 * a property does not change the JSON it reads. @Parcelize generates the Parcelable code so an
 * instance can travel in an Intent or Bundle.
 */
package com.ft.garnenia.lib_base.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is a nullable var, so a key missing from the JSON stays null and readers must
 * null-check. As a data class, equals, hashCode and copy cover all properties, so changing one
 * after putting the object in a set or map key breaks lookups.
 */
@Parcelize
data class InfoBean(
        @SerializedName("author") var author: String?,
        @SerializedName("author_avatar") var authorAvatar: String?,
        @SerializedName("living") var living: Boolean?,
        @SerializedName("is_follow") var isFollow: Boolean?,
        @SerializedName("expert_id") var expertId: Long?,
        @SerializedName("content_counts") var contentCounts: Int?,
        @SerializedName("video_height") var videoHeight: Int?,
        @SerializedName("video_width") var videoWidth: Int?,
        @SerializedName("comment") var comment: Int?,
        @SerializedName("content") var content: String?,
        @SerializedName("cover") var cover: String?,
        @SerializedName("created_at") var createdAt: Long?,
        @SerializedName("id") var id: Long?,
        @SerializedName("like") var like: Int?,//点赞
        @SerializedName("offline_at") var offlineAt: Long?,//下线时间
        @SerializedName("online_at") var onlineAt: Long?,//上线时间
        @SerializedName("pv") var pv: Int?,//浏览次数
        @SerializedName("relay") var relay: Int?,
        @SerializedName("source") var source: String?,
        @SerializedName("source_url") var sourceUrl: String?,
        @SerializedName("status") var status: Int?,
        @SerializedName("tags") var tags: List<InfoTag?>?,
        @SerializedName("title") var title: String?,
        @SerializedName("top") var top: Int?,
        @SerializedName("type") var type: Int?,//1视频，2音频，3动画，4图文，5小视频，6文章
        @SerializedName("is_support") var isSupport: Boolean?,//是否已经点赞
        @SerializedName("video_time") var videoTime: Long?,//视频时长
        @SerializedName("support") var support: Int?,//点赞数
        @SerializedName("video_direction") var videoDirection: Int?,//视频方向：1 竖向，2 横向
        @SerializedName("h5_url")var h5_url:String?,//h5页面
        @SerializedName("live") var live: Lives?,//直播数据
) : Parcelable
