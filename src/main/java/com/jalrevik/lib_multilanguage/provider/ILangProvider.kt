/*
 * Contract for a language service: switching and reading the current language code, setting up the
 * language, and looking up translated text by key, with or without a placeholder value.
 */
package com.jalrevik.lib_multilanguage.provider

import android.content.Context

interface ILangProvider {

    /** 切换语言 */
    fun changeLanguage(code:String)

    /** 获取当前语种 */
    fun getLanguageCode(context: Context?):String

    /** 初始化语种。 */
    fun initLanguage(context: Context,needLocalInfo:Boolean)

    /** 是否为中文：是-true，否-false。 */
    fun isChinese():Boolean

    /** 由标识获取动态文字 */
    fun getDynamicString(key:String,dynamicStr:String, res:Int):String

    /** 由标识获取文字 */
    fun getString(key:String):String
}
