/*
 * Supplies the app config from CommonStore, read afresh on every call; it may be null.
 */
package com.ft.garnenia.module_match.detail

import com.ft.garnenia.lib_base.bean.Configs
import com.ft.garnenia.lib_base.store.CommonStore

internal object ConfigsProvider : () -> Configs? {
    override fun invoke(): Configs? = CommonStore.getAppConfig()
}
