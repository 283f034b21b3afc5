/*
 * Suspends for 500 ms, then fetches on-sale schemes by author id (0 if missing) and category (1 if
 * missing).
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import kotlinx.coroutines.delay

internal suspend fun SchemeDetailVM.delayedOnSaleFetch(item: SchemeListItemBean) {
    delay(500)
    fetchOnSaleScheme(item.author?.id ?: 0L, item.category ?: 1)
}
