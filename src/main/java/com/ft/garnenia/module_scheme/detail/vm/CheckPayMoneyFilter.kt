/*
 * Member-info predicate that rejects every response by always returning false.
 */
package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.Response

internal val checkPayMoneyFilter: (Response<UserInfoBean>) -> Boolean = { false }
