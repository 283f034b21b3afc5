/*
 * Declares analytics hooks for custom events and views, each taking optional JSON properties that
 * default to null.
 */
package com.ft.garnenia.com_router.inf

import android.view.View
import org.json.JSONObject

interface ITrackService {
    /**
     * 统计自定义事件
     * [event] 事件Id。
     *  [properties] 参数
     */
    fun trackEvent(event: String, properties: JSONObject? = null)

    /**
     * 统计视图
     */
    fun trackView(view: View?, properties: JSONObject? = null)
}
