/*
 * Provides a test screen that only hosts a GridVideoInfoFragment inside the llPageContainer view
 * of its layout.
 */
package com.norverio.test

import androidx.fragment.app.FragmentTransaction
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module.info.fragment.GridVideoInfoFragment
import com.norverio.R
import com.norverio.databinding.ActivityTest2Binding

class TestSecondActivity : BaseActivity<BaseViewModel, ActivityTest2Binding>() {

    /** The route's "webUrl" (TestSecondActivity__TheRouter__Autowired). */
    @JvmField
    var originUrl: String = ""

    override fun initViews() {
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // Uses add rather than replace, so any views already in the container stay in place.
        fragmentTransaction.add(
            R.id.llPageContainer,
            GridVideoInfoFragment.newInstance()
        )
        // commit() runs the transaction asynchronously, so the fragment is not attached yet when
        // initViews returns.
        fragmentTransaction.commit()
    }

    override fun bindingData() {

    }
}
