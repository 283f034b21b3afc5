/*
 * Returns the ILangProvider registered with TheRouter. It throws a plain Exception when none is
 * registered, so callers never get null back.
 */
package com.ft.garnenia.module_scheme.fragment

import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.therouter.TheRouter

internal object LangProviderFactory : Function0<ILangProvider> {
    override fun invoke(): ILangProvider {
        return TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
}
