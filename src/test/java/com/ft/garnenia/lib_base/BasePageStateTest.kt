package com.ft.garnenia.lib_base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.lib_base.databinding.CommonActivityRecyclerViewCommonBinding
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.mmkvInit
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.networkInit
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.initToaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A list page as the modules write them: its VM shows the page loading, then empty or failed. */
class StatePageVM : BaseViewModel()

class StatePageActivity : BaseLoadSirActivity<StatePageVM, CommonActivityRecyclerViewCommonBinding>() {
    override fun initViews() {
        viewModel.showPageLoading()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasePageStateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        ContextHolder.setApplication(app)
        mmkvInit(app)
        initToaster(app)
        // the app's start runs lib_network_init before any page
        if (!HttpX.isInitialized()) {
            var ready = false
            MsgSender.getInstance().registerObserver("ntp_init_complete", object : Observer() {
                override fun onMessage(msg: Bundle) {
                    ready = true
                }
            })
            networkInit(app)
            val end = System.currentTimeMillis() + 15_000
            while (!ready && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(20)
            }
        }
        initLibBaseLoadSir()
    }

    /** Registers the LoadSir pages the way lib_base_init does. */
    private fun initLibBaseLoadSir() {
        com.kingja.loadsir.core.LoadSir.beginBuilder()
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefErrorCallBack())
            .addCallback(com.ft.garnenia.lib_base.loadsir.customcallback.DefEmptyCallBack())
            .commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown(activity: StatePageActivity, id: Int): View? =
        activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun pageShowsLoadingThenEmptyThenErrorThenContent() {
        val activity = Robolectric.buildActivity(StatePageActivity::class.java).setup().get()
        idle()
        // the binding and the VM were created from the page's type arguments
        assertTrue(activity.viewModel is StatePageVM)
        assertNotNull(shown(activity, R.id.loading))

        activity.viewModel.showEmpty()
        idle()
        assertNotNull(shown(activity, R.id.tvNoData))

        activity.viewModel.showError()
        idle()
        val hint = shown(activity, R.id.tvHint) as TextView
        assertNotNull(hint)
        assertEquals(null, shown(activity, R.id.tvNoData))

        activity.viewModel.hideLoading()
        idle()
        assertNotNull(shown(activity, R.id.recyclerView))
        assertEquals(null, shown(activity, R.id.tvHint))
    }

    @Test
    fun reloadCoversTheContentForOneLoadingOnly() {
        val activity = Robolectric.buildActivity(StatePageActivity::class.java).setup().get()
        val vm = activity.viewModel
        vm.showError()
        idle()

        activity.onReload()
        assertEquals(LoadStyle.LOADING_COVER_CONTENT, vm.loadStyle)
        vm.showPageLoading()
        idle()
        assertEquals(LoadStyle.DEFAULT, vm.loadStyle)
    }
}
