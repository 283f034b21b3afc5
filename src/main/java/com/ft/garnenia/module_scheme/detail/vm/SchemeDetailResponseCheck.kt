/*
 * Predicate over a Response wrapping a Zip2 that pairs a SchemeListItemBean with a HasWelfareBean,
 * and it reads neither part and returns true.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.HasWelfareBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.Zip2

// Every response is accepted.
internal val schemeDetailResponseCheck = fun(response: Response<Zip2<SchemeListItemBean, HasWelfareBean>>): Boolean {
    return true
}
