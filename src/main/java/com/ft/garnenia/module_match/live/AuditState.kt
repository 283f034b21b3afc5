package com.ft.garnenia.module_match.live

import com.ft.garnenia.lib_base.store.CommonStore

/** The live room's audit state, from the audit switch the app's start saved: passed once its status is "n". */
internal fun getAuditState() = AuditState(CommonStore.getAuditSwitch()?.status)

internal class AuditState(private val status: String?) {
    fun isPassed() = status == "n"
}
