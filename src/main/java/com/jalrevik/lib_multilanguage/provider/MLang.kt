/*
 * Static facade over MultiLanguageManager that Java and Kotlin callers use to look up translated
 * strings by key. Every lookup delegates to MultiLanguageManager. The single-placeholder variants
 * (format, getFormatString, getStringFormat) turn the value into text and go through
 * getDynamicString, and the vararg overload packs its arguments into an array. init only forwards
 * its Context to MultiLanguageManager.init.
 */
package com.jalrevik.lib_multilanguage.provider

import android.content.Context

object MLang {

    /** 由标识获取文字 */
    @JvmStatic
    fun getText(key:String):String{
        val value = MultiLanguageManager.getString(key, 0)
        // Null or empty results, and any result containing "ERR:", become an empty string, so
        // callers never see the marker. getString below returns the raw value instead.
        return if(value.isNullOrEmpty() || value.contains("ERR:")) "" else value
    }

    /** 由标识获取动态文字
     * @param key 在语言包中的key
     * @param dynamicStr 占位符对应的值
     * @param res 返回类型
     */
    @JvmStatic
    fun getDynamicString(key:String, dynamicStr:String,res:Int = 0):String{
        return MultiLanguageManager.getStringWithPlaceholder(key, dynamicStr, res)
    }

    /** 由标识获取动态文字
     * @param key 在语言包中的key
     * @param dynamic 各占位符对应的值
     */
    @JvmStatic
    fun getFormattedString(key: String, dynamic:Array<String>):String{
        return MultiLanguageManager.getStringWithPlaceholders(key, dynamic, 0)
    }

    /** 由标识获取动态文字：各占位符 {p1}、{p2}… 依次换为 dynamic */
    @JvmStatic
    @JvmName("getFormattedStringOf")
    fun getFormattedString(key: String, vararg dynamic: String): String {
        return getFormattedString(key, arrayOf(*dynamic))
    }

    @JvmStatic
    fun getString(key: String):String{
        return MultiLanguageManager.getString(key, 0)

    }

    @JvmStatic
    fun getStringRes(key: String,res:Int):String{
        return MultiLanguageManager.getString(key, res)

    }

    /** 同 getDynamicString：占位符 {p} 换为 dynamic */
    @JvmStatic
    fun format(key: String, dynamic: Any?): String {
        // A null dynamic becomes the text "null", because toString on a null Any? returns that.
        return getDynamicString(key, dynamic.toString())
    }

    @JvmStatic
    fun getFormatString(key: String, dynamic: Any?): String {
        return getDynamicString(key, dynamic.toString())
    }

    @JvmStatic
    fun getStringFormat(key: String, dynamic: Any?): String {
        return getDynamicString(key, dynamic.toString())
    }

    @JvmStatic
    fun init(context: Context){
        MultiLanguageManager.init(context)
    }
}

/** 由标识获取文字："View_More".MLang() */
fun String.MLang(): String = com.jalrevik.lib_multilanguage.provider.MLang.getString(this)
