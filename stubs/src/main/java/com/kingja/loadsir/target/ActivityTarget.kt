// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): registers an Activity's content view.
package com.kingja.loadsir.target

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.core.LoadLayout

class ActivityTarget : ITarget {

    override fun equals(other: Any?): Boolean = other is Activity

    override fun hashCode(): Int = Activity::class.java.hashCode()

    override fun replaceView(target: Any, reloadListener: ((View) -> Unit)?): LoadLayout {
        val activity = target as Activity
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val old = content.getChildAt(0)
        content.removeView(old)
        val loadLayout = LoadLayout(activity, reloadListener)
        loadLayout.setupSuccess(old)
        content.addView(loadLayout, old.layoutParams)
        return loadLayout
    }
}
