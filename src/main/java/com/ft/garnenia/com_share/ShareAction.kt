/*
 * Lists the share targets, each pairing a numeric code with a label, a multilingual text key and
 * an icon. ShareUtil keys its schemes by that code.
 */
package com.ft.garnenia.com_share

import androidx.annotation.DrawableRes

enum class ShareAction(
    val code: Int,
    val desc: String,
    /**
     * 多语言文本key
     */
    val multLangKey: String,
    @DrawableRes val iconResId: Int
) {
    Wechat(0, "微信", "WeChat", R.drawable.com_share_ic_wechat_friend),

    WechatCircle(1, "朋友圈", "Moments", R.drawable.com_share_ic_pengyouquan),

    Weibo(2, "微博", "Weibo", R.drawable.com_share_ic_weibo),

    CopyLink(3, "复制连接", "Copy_link", R.drawable.com_share_ic_copy_link);

    companion object {
        /**
         * Returns null for any code other than 0 to 3.
         */
        fun findByCode(code: Int): ShareAction? {
            return values().firstOrNull {  share -> share.code == code }
        }
    }
}
