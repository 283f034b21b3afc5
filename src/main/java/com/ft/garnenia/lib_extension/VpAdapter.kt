/*
 * Supplies ViewPager pages from an optional item list. Each page is built by the createFragment
 * callback, and the built pages are kept by position. The page count is the list size, or
 * emptyCount when the list is null or empty. instantiateItem and destroyItem keep createdFragments
 * in step with the pager, so getFragment can return the live page.
 */
package com.ft.garnenia.lib_extension

import android.annotation.SuppressLint
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ft.garnenia.lib_extension.viewpage.MyFragmentStatePagerAdapter

@SuppressLint("WrongConstant")
class VpAdapter(
    fm: FragmentManager,
    val emptyCount: Int = 0,
    val items: List<Any>? = null,
    private val pageTitles: ((position: Int) -> CharSequence?)? = null,
    private val createFragment: (List<Any>?, position: Int) -> Fragment
) : MyFragmentStatePagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment {
        return createFragment(items, position)
    }

    override fun getCount(): Int {
        // With items null or empty and emptyCount 0, the pager shows no pages. getItem still
        // passes the possibly null list on to createFragment.
        return if (items != null && items.isNotEmpty()) items.size else emptyCount
    }

    override fun getItemPosition(`object`: Any): Int {
        val iListener = if (`object` is IVpAdapterRefreshListener) {
            `object`
        } else null
        return if (iListener != null) {
            // On a data change, POSITION_NONE makes the pager drop and rebuild this page, and
            // POSITION_UNCHANGED keeps it. Objects not implementing the interface get the parent's
            // answer.
            if (iListener.shouldRefresh()) {
                POSITION_NONE
            } else POSITION_UNCHANGED
        } else {
            super.getItemPosition(`object`)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return pageTitles?.invoke(position)
    }

    /** 已创建的页面，按位置保存，供 getFragment 取当前页 */
    private val createdFragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also {
            createdFragments.put(position, it as Fragment)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is removed before the parent tears the page down, so getFragment returns null
        // for this position from here on.
        createdFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /** 该位置当前的页面，尚未创建或已销毁时为 null */
    fun getFragment(position: Int): Fragment? = createdFragments.get(position)

    interface IVpAdapterRefreshListener {
        /**
         * index改变时
         * true： 刷新
         * false：不刷新
         */
        fun shouldRefresh(): Boolean {
            // The default is false, so implementers that don't override this keep their page
            // across data changes.
            return false
        }
    }
}
