/*
 * Extension helpers that connect ViewPager and ViewPager2 to fragment adapters, register page
 * listeners and select a starting page. The two adapter factories build anonymous
 * FragmentStateAdapters whose page count comes from a list or a fixed number. The WithFragment and
 * WithActivity setups pass one of these factories, as a lambda, to setupViewPager2Adapter. That
 * function sets the input flag, the adapter, the offscreen limit, the callback and the first page,
 * in that order. Two lookup functions return the live Fragment at a position, or null when none is
 * attached. Each setup call adds a new listener and never removes earlier ones.
 */
package com.ft.garnenia.lib_extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.ft.garnenia.lib_extension.viewpage.MyFragmentStatePagerAdapter

/**
 * ViewPager2+FragmentStateAdapter扩展函数
 */
fun Fragment.createFragmentStateAdapter(
    itemCount: Int = 0, items: List<Any?>? = null, onCreate: (List<Any?>?, position: Int) -> Fragment
): FragmentStateAdapter {
    // The adapter is bound to this Fragment, so its pages are managed by the Fragment's child
    // fragment manager and follow its lifecycle.
    return object : FragmentStateAdapter(this) {
        /**
         * A non-empty items list takes precedence over itemCount. For example, items of size 3
         * with itemCount 5 gives 3 pages, while an empty or null list with itemCount 2 gives 2.
         */
        override fun getItemCount() = if (items.isNullOrEmpty()) itemCount else items.size

        /**
         * items is passed through unchanged, so onCreate must cope with a null list when only
         * itemCount was supplied.
         */
        override fun createFragment(position: Int) = onCreate(items, position)
    }
}

fun FragmentActivity.createActivityStateAdapter(
    itemCount: Int = 0, items: List<Any?>? = null, onCreate: (List<Any?>?, position: Int) -> Fragment
): FragmentStateAdapter {
    // This matches createFragmentStateAdapter, but the adapter is bound to the activity, so its
    // pages live in the activity's fragment manager.
    return object : FragmentStateAdapter(this) {
        override fun getItemCount() = if (items.isNullOrEmpty()) itemCount else items.size

        override fun createFragment(position: Int) = onCreate(items, position)
    }
}

/**
 * Asks the PagerAdapter for the item at the position and keeps it only if it is a Fragment that is
 * currently added. A missing adapter, a non-Fragment item, an unadded Fragment or a type other
 * than T all give null.
 */
inline fun <reified T : Any> ViewPager.getInstantiatedFragment(position: Int = currentItem): T? {
    return (adapter?.instantiateItem(this, position))?.let {
        if (it is Fragment && it.isAdded) it else null
    } as? T
}

/**
 * Only a FragmentStateAdapter is searched; any other adapter type, or no adapter, gives null. The
 * result is then cast to T, so a mismatched type also gives null.
 */
inline fun <reified T : Any> ViewPager2.getFragmentAtPosition(position: Int = currentItem): T? {
    return when (val adpt = adapter) {
        is FragmentStateAdapter -> {
            // 通过反射取得FragmentStateAdapter内部的FragmentManager, 再按"f"+位置的tag查找Fragment
            try {
                // The lookup depends on the library's private field keeping this name. If reading
                // it throws for any reason, the catch turns the whole result into null instead of
                // propagating.
                FragmentStateAdapter::class.java.getDeclaredField("mFragmentManager")
                    .apply { isAccessible = true }
                    .get(adpt) as? androidx.fragment.app.FragmentManager
            } catch (e: Exception) {
                null
            }?.findFragmentByTag("f$position")?.let {
                if (it.isAdded) it else null
            }
        }
        else -> null
    } as? T
}

/**
 * ViewPager2统一管理
 *
 * @param master 要设置的ViewPager2
 * @param getAdapterInstance 提供适配器
 * @param currentItem 初始显示的页面, 默认为0
 * @param isUserInputEnabled 是否允许手动滚动页面, 默认为true
 * @param offscreenPageLimit 保持几个页面, 默认为null -> 为系统处理
 * @param onPageSelected 页面选中时回调
 * @param onPageScrollStateChanged 页面滑动状态改变时回调
 * @param onPageScrolled 页面滑动过程回调
 *
 */
fun setupViewPager2Adapter(
    master: ViewPager2,
    getAdapterInstance: () -> FragmentStateAdapter,
    currentItem: Int = 0,
    isUserInputEnabled: Boolean = true,
    offscreenPageLimit: Int? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onPageScrollStateChanged: ((Int) -> Unit)? = null,
    onPageScrolled: ((Int, Float, Int) -> Unit)? = null,
): FragmentStateAdapter {
    // The input flag is set before the adapter is attached, so it already applies while the first
    // page is shown.
    master.isUserInputEnabled = isUserInputEnabled
    // The factory lambda runs exactly once here. The adapter is attached before the offscreen
    // limit and the starting page are applied, so the starting index is resolved against this
    // adapter's page count. The final jump is made without animation. The callback is registered
    // before that jump, so it receives the jump when the jump changes the page.
    return getAdapterInstance().apply {
        //设置适配器
        master.adapter = this

        //保持几个页面
        offscreenPageLimit?.let { master.offscreenPageLimit = it }

        //注册ViewPager2监听
        master.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each of the three overrides forwards to its optional lambda, and a null lambda makes
            // that event a no-op.
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                onPageSelected?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                onPageScrollStateChanged?.invoke(state)
            }
        })

        //初始页
        master.setCurrentItem(currentItem, false)
    }
}

/**
 * 初始化ViewPager
 * @param adapter 传入适配器
 * @param currentItem 初始显示的页面, 默认为0
 * @param offscreenPageLimit 保持几个页面, 默认为null -> 为系统处理
 * @param onPageSelected 页面选中时回调
 * @param onPageScrollStateChanged 页面滑动状态改变时回调
 * @param onPageScrolled 页面滑动过程回调
 */
fun ViewPager.setupViewPagerAdapter(
    adapter: PagerAdapter,
    currentItem: Int = 0,
    offscreenPageLimit: Int? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onPageScrollStateChanged: ((Int) -> Unit)? = null,
    onPageScrolled: ((Int, Float, Int) -> Unit)? = null
) {
    // The adapter is assigned before currentItem, so the starting page is checked against this
    // adapter's item count.
    this.adapter = adapter

    //保持几个页面
    offscreenPageLimit?.let { this@setupViewPagerAdapter.offscreenPageLimit = it }
    //注册ViewPager监听
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        // Repeated calls on the same pager add a further listener each time, and every listener
        // receives every event.
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }
    })
    //初始页
    this.currentItem = currentItem
}

/**
 * 初始化ViewPager2
 * @param currentItem 初始显示的页面, 默认为0
 * @param adapter 传入适配器
 * @param isUserInputEnabled 是否允许手动滚动页面, 默认为true
 * @param offscreenPageLimit 保持几个页面, 默认为null -> 为系统处理
 * @param onPageSelected 页面选中时回调
 * @param onPageScrollStateChanged 页面滑动状态改变时回调
 * @param onPageScrolled 页面滑动过程回调
 */
fun ViewPager2.setupViewPager2(
    currentItem: Int = 0,
    adapter: FragmentStateAdapter,
    isUserInputEnabled: Boolean = true,
    offscreenPageLimit: Int? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onPageScrollStateChanged: ((Int) -> Unit)? = null,
    onPageScrolled: ((Int, Float, Int) -> Unit)? = null
) {
    // This follows the same order as setupViewPager2Adapter, but it takes a ready adapter and
    // returns nothing. The plain currentItem assignment at the end uses ViewPager2's default
    // scrolling behaviour, not the unanimated jump.
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = adapter

    //保持几个页面
    offscreenPageLimit?.let { this@setupViewPager2.offscreenPageLimit = it }

    //注册ViewPager2监听
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Null lambdas make the matching event a no-op, as in the other setups.
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }
    })
    //初始页
    this.currentItem = currentItem
}

/**
 * ViewPager2统一管理
 *
 * @param currentItem 初始显示的页面, 默认为0
 * @param fragment 基于fragment创建Adapter
 * @param itemCount 指定有多少个页面, 默认为0
 * @param items 指定页面数据, 默认为null
 * @param isUserInputEnabled 是否允许手动滚动页面, 默认为true
 * @param offscreenPageLimit 保持几个页面, 默认为null -> 为系统处理
 * @param onPageSelected 页面选中时回调
 * @param onPageScrollStateChanged 页面滑动状态改变时回调
 * @param onPageScrolled 页面滑动过程回调
 * @param createAdapter 根据数据和位置创建页面Fragment
 */
fun ViewPager2.setupViewPager2WithFragment(
    currentItem: Int = 0,
    fragment: Fragment,
    isUserInputEnabled: Boolean = true,
    offscreenPageLimit: Int? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onPageScrollStateChanged: ((Int) -> Unit)? = null,
    onPageScrolled: ((Int, Float, Int) -> Unit)? = null,
    itemCount: Int = 0,
    items: List<Any?>? = null,
    createAdapter: (List<Any?>?, position: Int) -> Fragment
): FragmentStateAdapter {
    // The factory is deferred inside a lambda, so the adapter is only created once
    // setupViewPager2Adapter reaches that step. The same adapter is returned to the caller for
    // later use.
    return setupViewPager2Adapter(this, {
        fragment.createFragmentStateAdapter(itemCount, items, createAdapter)
    }, currentItem, isUserInputEnabled, offscreenPageLimit, onPageSelected, onPageScrollStateChanged, onPageScrolled)
}

fun ViewPager2.setupViewPager2WithActivity(
    currentItem: Int = 0,
    fragmentActivity: FragmentActivity,
    isUserInputEnabled: Boolean = true,
    offscreenPageLimit: Int? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    onPageScrollStateChanged: ((Int) -> Unit)? = null,
    onPageScrolled: ((Int, Float, Int) -> Unit)? = null,
    itemCount: Int = 0,
    items: List<Any?>? = null,
    createAdapter: (List<Any?>?, position: Int) -> Fragment
): FragmentStateAdapter {
    // This is identical to setupViewPager2WithFragment except that the adapter's fragments belong
    // to the given activity.
    return setupViewPager2Adapter(this, {
        fragmentActivity.createActivityStateAdapter(itemCount, items, createAdapter)
    }, currentItem, isUserInputEnabled, offscreenPageLimit, onPageSelected, onPageScrollStateChanged, onPageScrolled)
}

/**
 * ViewPageStateAdapter
 */
fun ViewPager.setupViewPagerWithFragmentManager(
    currentItem: Int = 0,
    offscreenPageLimit: Int? = null,
    onPageSelected: ((Int) -> Unit) = {},
    onPageScrollStateChanged: ((Int) -> Unit) = {},
    onPageScrolled: ((Int, Float, Int) -> Unit) = { _, _, _ -> },
    pageTitle: ((Int) -> CharSequence?) = { null },
    fragmentManager: FragmentManager,
    emptyCount: Int = 0,
    items: List<Any>? = null,
    createAdapter: (List<Any>?, position: Int) -> Fragment
): MyFragmentStatePagerAdapter {
    // VpAdapter receives the manager, the fallback count, the items, the title provider and the
    // page factory. The apply block attaches it to this pager, and the also block then configures
    // the limit, the listener and the starting page on the already-attached adapter.
    return VpAdapter(fragmentManager, emptyCount, items, pageTitle, createAdapter).apply {
        this@setupViewPagerWithFragmentManager.adapter = this
    }.also {
        //保持几个页面
        offscreenPageLimit?.let { this@setupViewPagerWithFragmentManager.offscreenPageLimit = it }
        //注册ViewPager监听
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // In this variant the callbacks default to empty lambdas rather than null, so they are
            // invoked without a null check.
            override fun onPageScrollStateChanged(state: Int) {
                onPageScrollStateChanged.invoke(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                onPageSelected.invoke(position)
            }
        })
        //初始页
        this@setupViewPagerWithFragmentManager.currentItem = currentItem
    }
}

/**
 * [setupViewPager2] with user swiping on and no page callbacks.
 */
fun ViewPager2.setupViewPager2Default(
    currentItem: Int = 0,
    adapter: FragmentStateAdapter,
    offscreenPageLimit: Int? = null
) {
    // Only offscreenPageLimit is passed by name, so isUserInputEnabled stays true and all three
    // callbacks stay null.
    setupViewPager2(currentItem, adapter, offscreenPageLimit = offscreenPageLimit)
}
