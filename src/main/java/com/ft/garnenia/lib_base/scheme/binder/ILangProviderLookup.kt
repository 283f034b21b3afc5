/*
 * Each call repeats the TheRouter lookup with no caching, and failure is a plain Exception that
 * callers must catch.
 */
package com.ft.garnenia.lib_base.scheme.binder

import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.therouter.TheRouter

/**
 * 通过 TheRouter 查找多语言服务的实现，找不到时抛出异常
 */
internal object ILangProviderLookup : () -> ILangProvider {
    override fun invoke(): ILangProvider {
        return TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
}
