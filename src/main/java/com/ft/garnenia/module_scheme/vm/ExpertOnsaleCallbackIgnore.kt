package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response

// ============================================================================
// 专家同类在售拉取的回调
// ============================================================================

/** 空回调：忽略响应 */
internal val ExpertOnsaleCallbackIgnore: (
    Response<List<SchemeListItemBean>>,
) -> Unit = { }
