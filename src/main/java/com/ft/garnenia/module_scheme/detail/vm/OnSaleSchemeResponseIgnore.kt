package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

// Handler that does nothing with the response.
internal val onSaleSchemeResponseIgnore = fun(response: Response<List<SchemeListItemBean>>) { }
