/*
 * Wraps a non-null list of BannerBean so it can be passed as one value.
 */
package com.ft.garnenia.lib_base.bean

data class BannerWapper constructor(
    var bannerList: List<BannerBean>,
)
