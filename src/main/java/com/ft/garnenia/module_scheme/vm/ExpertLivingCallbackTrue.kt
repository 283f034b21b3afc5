package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_network.Response

// ============================================================================
// 专家直播状态拉取的回调
// ============================================================================

/** 始终返回 true */
internal val ExpertLivingCallbackTrue: (
    Response<ExpertLivingBean>,
) -> Boolean = { true }
