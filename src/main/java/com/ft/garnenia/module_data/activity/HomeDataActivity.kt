/*
 * Hosts a HomeDataFragment, created with true, inside flContainer. When a league id or match type
 * was supplied, it asks the fragment to switch tab using those values and tabIndex.
 */
package com.ft.garnenia.module_data.activity

import android.os.Bundle
import com.ft.garnenia.lib_base.bean.ITabListener
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.databinding.ActivityHomeDataBinding
import com.ft.garnenia.module_data.fragment.HomeDataFragment
import com.ft.garnenia.module_data.vm.HomeDataVM
import com.gyf.immersionbar.ImmersionBar

class HomeDataActivity : BaseActivity<HomeDataVM, ActivityHomeDataBinding>() {

    /**
     * The index written into the switchTab bundle; 0 if nothing sets it.
     */
    @JvmField
    var tabIndex: Int = 0

    private val fragment: HomeDataFragment by lazy {
        HomeDataFragment.newInstance(true)
    }

    /**
     * -1 means no league; only a value above 0 triggers a tab switch.
     */
    @JvmField
    var leagueId: Long = -1L

    @JvmField
    var matchType: String = ""

    override fun setStatusBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
        }.init()
    }

    override fun initViews() {
        supportFragmentManager.beginTransaction().run {
            add(R.id.flContainer, fragment)
            commit()
        }

        // A match type alone, without a league, is also enough to switch tab.
        if (leagueId > 0L || matchType.isNotEmpty()) {
            // fragment is typed HomeDataFragment, so this check passes only if that class
            // implements ITabListener.
            if (fragment is ITabListener) {
                // commit() schedules the add instead of running it at once, so switchTab is called
                // before the transaction has executed.
                fragment.switchTab(Bundle().apply {
                    putLong("leagueId", leagueId)
                    putString("matchType", matchType)
                    putInt("index", tabIndex)
                })
            }
        }
    }

    /**
     * Nothing is observed here; all data handling is left to the hosted fragment.
     */
    override fun bindingData() {

    }

}
