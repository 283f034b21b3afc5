package com.ft.garnenia.module_home

import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.therouter.TheRouter

/**
 * Looked up on each call; a null lookup throws instead of returning null.
 */
internal val langProvider:()-> ILangProvider={
    TheRouter.get(ILangProvider::class.java)?:
    throw  Exception("请先实现IThirdSdkAuthHelper接口")
}
