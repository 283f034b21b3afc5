/*
 * Full-screen landscape activity that only hosts a MatchAnimLiveFragment. start puts the stream
 * URL and a selected index into intent extras, and the lazy properties read them back when
 * initViews builds the fragment. The status bar and the navigation bar are hidden, and a portrait
 * device is switched to landscape.
 */
package com.ft.garnenia.module_match.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module_match.databinding.ActivityMatchAnimLiveBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class MatchAnimLiveActivity : BaseActivity<BaseViewModel, ActivityMatchAnimLiveBinding>() {

    companion object {
        /**
         * selectIndex defaults to 0, and reading it back uses the same default.
         */
        fun start(context: Context, liveUrl: String, selectIndex: Int = 0) {
            val intent = Intent(context, MatchAnimLiveActivity::class.java)
            intent.putExtra("liveUrl", liveUrl)
            intent.putExtra("selectIndex", selectIndex)
            context.startActivity(intent)
        }
    }

    private val liveUrl: String by lazy {
        // A missing extra becomes an empty string. Lazy evaluation defers this read until the
        // activity's intent is available.
        intent.getStringExtra("liveUrl") ?: ""
    }

    private val selectIndex: Int by lazy {
        intent.getIntExtra("selectIndex", 0)
    }

    override fun bindingData() {

    }

    override fun setStatusBar() {
        // Sets a transparent, full-screen bar setup that hides the navigation bar; the next line
        // also hides the status bar.
        ImmersionBar.with(this).statusBarColor(com.ft.garnenia.lib_base.R.color.transparent).fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        ImmersionBar.hideStatusBar(window);
    }

    override fun initViews() {
        // Uses commitAllowingStateLoss, so the commit does not throw if it runs after the
        // activity's state has been saved.
        supportFragmentManager.beginTransaction().add(binding.flRootLayour.id,MatchAnimLiveFragment.newInstance(liveUrl, true, selectIndex)).commitAllowingStateLoss()
        // Only a portrait orientation triggers the landscape request; an activity that is already
        // landscape keeps its current setting.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Beyond the default handling, a configuration change is only logged.
        LogUtils.i("onConfigurationChanged: $newConfig")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
