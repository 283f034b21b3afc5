package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.module_scheme.bean.KingKongTabBean

// ============================================================================
// king-kong 金刚位回调链（top-level，无 VM 依赖）
// ============================================================================

/** 金刚位回调：始终返回 false */
internal val KingKongCallbackFalse: (
    Response<List<KingKongTabBean>>,
) -> Boolean = { false }
