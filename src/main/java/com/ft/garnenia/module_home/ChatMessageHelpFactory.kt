/*
 * Each invocation looks up the IChatMessageHelp implementation through TheRouter and throws an
 * Exception when none is registered.
 */
package com.ft.garnenia.module_home

import com.ft.garnenia.com_constant.IChatMessageHelp
import com.therouter.TheRouter

internal val chatMessageHelp:()-> IChatMessageHelp={
    TheRouter.get(IChatMessageHelp::class.java)?:
    throw  Exception("请先实现IThirdSdkAuthHelper接口")
}
