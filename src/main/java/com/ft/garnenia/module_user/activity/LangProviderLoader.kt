/*
 * Supplies the ILangProvider registered with TheRouter, and throws an Exception when none is
 * registered.
 */
package com.ft.garnenia.module_user.activity

import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.therouter.TheRouter

object LangProviderLoader : Function0<ILangProvider> {
    override fun invoke(): ILangProvider {
        return TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
}
