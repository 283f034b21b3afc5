/*
 * Parses a system message JSON string into a SystemMsg subtype chosen by its numeric "type" field.
 * Only type 4 maps to RollBackMsg, which Gson decodes. Any other type, or a Gson decoding failure,
 * yields null.
 */
package com.ft.garnenia.module_match.im.bean

import com.blankj.utilcode.util.GsonUtils
import org.json.JSONObject

sealed class SystemMsg(val type: Int = -1) {

    /**
     * 撤销消息
     */
    data class RollBackMsg(val data: RollBackData?): SystemMsg()

    companion object {

        /**
         * 转化
         */
        fun convert(jsonStr: String): SystemMsg? {
            // A missing or non-numeric "type" gives -1 and so null, and malformed JSON
            // is treated the same way.
            val type = try {
                JSONObject(jsonStr).optInt("type", -1)
            } catch (e: Exception) {
                -1
            }
            when (type) {
                // Example: {"type":4,"data":{...}} reaches this branch, and Gson fills the data
                // property from the "data" key. A Gson error is printed and becomes null.
                4 -> {
                    return try {
                        GsonUtils.fromJson(jsonStr, RollBackMsg::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                else -> {
                    return null
                }
            }
        }
    }
}
