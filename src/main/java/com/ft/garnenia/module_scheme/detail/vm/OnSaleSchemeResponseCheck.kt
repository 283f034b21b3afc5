/*
 * Predicate over a Response holding a SchemeListItemBean list, which never reads its argument and
 * always returns true.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

// Every response is accepted.
internal val onSaleSchemeResponseCheck = fun(response: Response<List<SchemeListItemBean>>): Boolean {
    return true
}
