package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

/** 始终返回 false */
internal val ExpertOnsaleCallbackFalse: (
    Response<List<SchemeListItemBean>>,
) -> Boolean = { false }
