/*
 * Mutable holder for an expert id, list position, live data and source tab.
 */
package com.ft.garnenia.module.info.bean

import com.ft.garnenia.lib_base.bean.ExpertLivingBean

class JumpExpertBean {
    var expertId: Long = 0
    var position: Int = 0
    var liveData: ExpertLivingBean? = null

    /** 点击专家入口的来源 Tab */
    var sourceTab: String = ""
}
