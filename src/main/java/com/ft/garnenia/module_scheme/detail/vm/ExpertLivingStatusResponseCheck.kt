/*
 * Predicate over an ExpertLivingBean Response that never reads its argument, so its result is
 * constant.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_network.Response

// Every response is accepted.
internal val expertLivingStatusResponseCheck=fun(response: Response<ExpertLivingBean>): Boolean{
    return true
}
