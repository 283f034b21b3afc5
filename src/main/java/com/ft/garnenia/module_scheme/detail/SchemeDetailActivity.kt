/*
 * Hosts a scheme detail screen by wrapping SchemeDetailFragment: the public fields carry the
 * request parameters, and initViews passes them to a new fragment that it adds into
 * llSchemeContainer.
 */
package com.ft.garnenia.module_scheme.detail

import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.databinding.ActivitySchemeDetailBinding

class SchemeDetailActivity : BaseActivity<BaseViewModel, ActivitySchemeDetailBinding>() {

    @JvmField
    var id: Long = 0L

    @JvmField
    var liveId: Long = 0L

    @JvmField
    var sourcePage: String? = null

    @JvmField
    var sourceTab: String? = null

    @JvmField
    var sourceLocation: String? = null

    @JvmField
    var matchId: Long = 0L

    @JvmField
    var source: Int = 0

    @JvmField
    var operation_uid: Long = 0

    override fun bindingData() {

    }

    override fun initViews() {
        // Null source strings become empty strings, so the fragment always gets non-null text; any
        // field still unset here reaches the fragment as 0 or an empty string.
        val fragment = SchemeDetailFragment.newInstance(
            id, liveId, false,
            sourcePage ?: "", sourceTab ?: "", sourceLocation ?: "",
            matchId, source, operation_uid
        )
        supportFragmentManager
            .beginTransaction()
            .add(R.id.llSchemeContainer, fragment)
            .commit()
    }
}
