/*
 * Reads a whole assets file as UTF-8 text and closes its stream when done.
 */
package com.ft.garnenia.com_skin

import android.content.Context

object DataConvertUtil {

    /** 读取 assets 下的 json 文件内容 */
    fun getJson(fileName: String, context: Context): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
