package com.jalrevik.lib_multilanguage.bean

/**
 * 一个语种的语言包词条差异
 */
class LangPackDifference {
    /** 语种标识，如 zh-CN */
    var code: String = ""

    /** 短语名称，如 zh */
    var lang_code: String = ""

    /** 新增、替换或删除的词条 */
    var strings: List<LangPackString> = ArrayList()

    /** 由语种标识取短语名称：zh-CN -> zh */
    fun getShortName(code: String): String {
        return code.substringBefore("-")
    }
}
