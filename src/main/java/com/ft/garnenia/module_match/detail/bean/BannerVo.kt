/*
 * Banner payload: a list of items whose fields may each be null.
 */
package com.ft.garnenia.module_match.detail.bean

data class BannerVo(
    val banners: List<ItemVo>
) {
    data class ItemVo(
        val id: String?,
        val img: String?,
        val landing_page: String?,
        val skip_seconds: Int?
    )
}
