package com.ft.garnenia.module_scheme.detail

import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.databinding.ActivitySchemeDetailBinding

/**
 * Hosts a SchemeDetailFragment built from the fields below.
 */
class SchemeDetailActivity : BaseActivity<BaseViewModel, ActivitySchemeDetailBinding>() {

    @JvmField
    var schemeId: Long = 0L

    @JvmField
    var matchId: Long = 0L

    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var shareUrl: String? = null

    @JvmField
    var createTime: Long = 0L

    @JvmField
    var matchType: Int = 0

    @JvmField
    var couponId: Long = 0

    override fun bindingData() {

    }

    override fun initViews() {
        // Null strings reach the fragment as empty strings, and the third argument is always false
        // here.
        val fragment = SchemeDetailFragment.newInstance(
            schemeId, matchId, false,
            title ?: "", subtitle ?: "", shareUrl ?: "",
            createTime, matchType, couponId
        )
        supportFragmentManager
            .beginTransaction()
            .add(R.id.llSchemeContainer, fragment)
            .commit()
    }
}
