package com.jalrevik.lib_multilanguage.bean

/**
 * 一个词条：值为 null 时表示该词条已删除
 */
class LangPackString(val key: String, value: String?) {

    private val deleted = value == null

    val value: String = value ?: ""

    /** 新增或替换 */
    fun isNewOrReplace(): Boolean = !deleted

    /** 已删除 */
    fun isDeleted(): Boolean = deleted
}
