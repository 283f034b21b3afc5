/*
 * Stateless helpers for display and activity lookup: one reads the activities currently held by
 * the process through reflection on ActivityThread's internal map, and the rest turn text and
 * counts into short display strings. These are width-limited truncation with an ellipsis, plus
 * capped, thousands and badge formats for counters. No state is shared, so the methods can be
 * called in any order.
 */
package com.ft.garnenia.lib_base.utils

import android.app.Activity
import android.text.TextUtils

object CommonUtil {

    fun getActivities(): List<Activity>? {
        val activities: MutableList<Activity> = ArrayList()
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
            activityThread.isAccessible = true
            val obj = activityThread.invoke(null)
            val mActivities = activityThreadClass.getDeclaredField("mActivities")
            mActivities.isAccessible = true
            // Each map value is an activity record whose "activity" field holds the Activity
            // instance.
            val map = mActivities[obj] as Map<Any, Any>
            for (activityRecord in map.values) {
                val activityRecordClass: Class<*> = activityRecord.javaClass
                val acObj = activityRecordClass.getDeclaredField("activity")
                acObj.isAccessible = true
                val ac = acObj[activityRecord] as Activity
                activities.add(ac)
            }
        } catch (e: Exception) {
            // Any reflection failure is swallowed, and whatever activities were added before it
            // are still returned; the result is never null despite the nullable type.
            e.printStackTrace()
        }
        return activities
    }

    /**
     * 按给定的最大显示长度显示内容，超过部分的内容用省略号代替 其中中文和中文符号占两个长度
     *
     * @param content   需要显示的内容
     * @param maxLength 最大显示长度
     * @return 截断过的字符串
     */
    fun truncate(content: String, maxLength: Int): String {
        if (TextUtils.isEmpty(content)) return ""
        val contentArr = content.toCharArray()
        var textLength = 0
        var truncateSize = 0
        for (i in contentArr.indices) {
            // Chars with code below 128 count as width 1; all others, including Chinese text and
            // punctuation, count as 2.
            textLength += if (contentArr[i].code < 128) 1 else 2
            // This keeps the cut point: just past the char where the running width reaches maxLength,
            // or at a wide char that reaches maxLength + 1. For "ab中文" with maxLength 3, the index
            // is 2, giving "ab...".
            if (maxLength == textLength) {
                truncateSize = i + 1
            } else if (contentArr[i].code >= 128 && maxLength + 1 == textLength) {
                truncateSize = i
            }
        }
        // The "..." is not counted in the width, and content whose total width is at most
        // maxLength comes back unchanged, e.g. "abc" with maxLength 3.
        return if (textLength > maxLength) content.substring(0, truncateSize) + "..." else content
    }

    /**
     * 格式化封顶js显示
     */
    fun formatCapped(number: Int): String {
        // 9999 prints as "9999", and 10000 or more prints as "9999+".
        return if (number <= 9999) number.toString() + "" else "9999+"
    }

    /**
     * 格式化千js显示
     */
    fun formatKilo(number: Int): String {
        // Values up to 10000 print whole; 12345 becomes "12.345k" through float division with no
        // rounding.
        return if (number <= 10000) number.toString() + "" else (number / 1000f).toString() + "k"
    }

    /**
     * 格式化icon角标
     */
    fun formatBadge(number: Int?): String {
        // Null, zero and negatives give an empty badge; 1000 and above give "999+".
        return if (number == null || number <= 0) "" else if (number <= 999) number.toString() + "" else "999+"
    }
}
