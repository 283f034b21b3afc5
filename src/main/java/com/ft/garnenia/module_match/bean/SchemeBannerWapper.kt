/*
 * Wraps a BannerBean list in one data-class value whose list reference can be replaced.
 */
package com.ft.garnenia.module_match.bean

import com.ft.garnenia.lib_base.bean.BannerBean

data class SchemeBannerWapper(var bannerList:List<BannerBean>)
