/*
 * Each invocation looks up the ILangProvider implementation through TheRouter and throws an
 * Exception when none is registered.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.therouter.TheRouter

internal val langProviderLookup = {
    TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
}
