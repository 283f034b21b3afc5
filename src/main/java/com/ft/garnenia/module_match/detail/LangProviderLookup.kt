/*
 * Looks up the ILangProvider implementation through TheRouter on each call, and throws a plain
 * Exception when none is registered.
 */
package com.ft.garnenia.module_match.detail

import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.therouter.TheRouter

internal object LangProviderLookup :
    () -> ILangProvider {
    override fun invoke(): ILangProvider =
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
}
