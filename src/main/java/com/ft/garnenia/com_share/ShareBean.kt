package com.ft.garnenia.com_share

/**
 * Carries a share's title, link, description and thumbnail. Only the link is mutable, so
 * writeShareUrl replaces it on the same instance.
 */
data class ShareBean(
    val title: String,
    var shareUrl: String,
    val desc: String,
    val thumbnailUrl: Int,
    /**
     * 是否需要追加分享内容标题
     */
    private val appendTitle: Boolean = false
) {
    fun shouldAppendTitle() = appendTitle

    fun readTitle() = title

    fun readShareUrl() = shareUrl

    fun writeShareUrl(url: String) {
        shareUrl = url
    }

    fun readDesc() = desc
}
