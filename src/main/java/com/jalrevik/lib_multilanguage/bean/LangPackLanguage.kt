package com.jalrevik.lib_multilanguage.bean

/**
 * 语言包支持的语种（/api/v1/language/support 的一项）
 */
class LangPackLanguage {
    /** 语种标识，如 zh-CN、en-US */
    var code: String = ""

    /** 语种名称 */
    var name: String = ""

    /** 短语名称，如 zh、en */
    var lang_code: String = ""

    /** 语言设置页是否选中 */
    var isChoice: Boolean = false

    /** 由语种标识取短语名称：zh-CN -> zh */
    fun getCurrentLanguage(code: String): String {
        return code.substringBefore("-")
    }
}
