package com.jalrevik.lib_multilanguage.bean

/**
 * 当前使用的语种
 */
class MLocaleInfo {
    /** 语种标识，如 zh-CN */
    var code: String = ""

    /** 语种名称 */
    var name: String = ""

    /** 短语名称，如 zh */
    var shortName: String = ""
}
