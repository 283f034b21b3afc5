/*
 * Shared base for the heat distribution detail screens. initViews sets the title and then places
 * the fragment returned by the subclass's getDetailFragment into flContainer.
 */
package com.ft.garnenia.module_scheme.hotdistribution.activity

import androidx.fragment.app.Fragment
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.module_scheme.databinding.ActivityHotDistributionDetailBinding
import com.ft.garnenia.module_scheme.hotdistribution.vm.HotDistributionDetailVM

/**
 * 热度分布详情基类
 */
abstract class HotDistributionDetailBaseActivity :
    BaseActivity<HotDistributionDetailVM, ActivityHotDistributionDetailBinding>() {
    override fun bindingData() {
    }

    override fun initViews() {
        initTitle("热度分布详情")
        showDetailFragment()
    }

    /**
     * Each call adds a new fragment in a new transaction and does not replace the current one.
     * Calling it again adds a second fragment to the same container.
     */
    fun showDetailFragment() = binding.run {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.flContainer, getDetailFragment())
        ft.commit()
    }

    /**
     * Called once each time showDetailFragment runs, and must return a non-null fragment.
     */
    abstract fun getDetailFragment(): Fragment

}
