/*
 * Supplies page metadata for ByteDance AppLog page tracking through IPageMeta. Implementers
 * override pageName and, optionally, ignore. title, pageProperties and getTrackProperties all
 * derive from those two. For a Fragment, the reported "$title" puts the names of its tracked
 * ancestor fragments and host activity before its own, joined by hyphens.
 */
package com.ft.garnenia.lib_track

import androidx.fragment.app.Fragment
import com.bytedance.applog.IPageMeta
import org.json.JSONObject

interface ITrackView : IPageMeta {

    /**
     * 页面的名称
     */
    fun pageName(): String? = "页面"

    /**
     * A null page name gives an empty title rather than null.
     */
    override fun title(): String = pageName() ?: ""

    override fun path(): String = ""

    /**
     * Ignored or unnamed pages report an empty JSONObject instead of null.
     */
    override fun pageProperties(): JSONObject = getTrackProperties() ?: JSONObject()

    fun getScreenUrl(): Nothing? = null

    /**
     * 页面标题属性，Fragment 时在前面拼接上层页面的名称
     */
    fun getTrackProperties(): JSONObject? {
        if (shouldIgnore()) {
            return null
        }

        // Example: activity "Home" hosts fragment "Feed", which hosts "List"; for List the result
        // is {"$title": "Home-Feed-List"}.
        if (this is Fragment) {
            // The !! relies on shouldIgnore having just returned false, which required a non-null
            // pageName.
            val requireName = pageName()!!
            val sb = StringBuilder(requireName)
            fun append(parent: ITrackView): StringBuilder {
                // Inserting at index 0 puts each outer ancestor, found later in the walk, in
                // front, so the chain reads outermost first.
                return sb.insert(0, "${parent.pageName()}-")
            }
            val currentFragment: Fragment = this

            var parentFragment = currentFragment.parentFragment
            var currentParentFragment = currentFragment

            // Moves up one parent per pass until it reaches the topmost fragment; ancestors that
            // are not ITrackView or have a null name are skipped, but the walk continues.
            while (parentFragment != null) {
                currentParentFragment = currentParentFragment.requireParentFragment()
                parentFragment = currentParentFragment.parentFragment
                if (currentParentFragment is ITrackView && currentParentFragment.pageName() != null) {
                    append(currentParentFragment)
                }
            }
            val activity = currentFragment.activity
            if (activity != null && activity is ITrackView && activity.pageName() != null) {
                append(activity)
            }
            return JSONObject().put(
                "\$title",
                sb.toString()
            )
        } else {
            // Any page that is not a Fragment reports only its own name.
            return JSONObject().put(
                "\$title",
                pageName()
            )
        }
    }

    /**
     * 是否忽略上报
     */
    fun ignore(): Boolean = false

    private fun shouldIgnore(): Boolean {
        return ignore() || pageName() == null
    }
}
