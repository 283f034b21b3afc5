/*
 * Checks the state views of the base page classes. A minimal activity and fragment get their view
 * model and binding from type arguments. Tests drive them through the view model's loading, empty,
 * error and hide calls. State changes are posted, so each step runs idle before looking. shown()
 * counts a view only when it is attached and visible through all its parents.
 */
package com.ft.garnenia.lib_base

import android.app.Application
import android.view.View
import android.widget.TextView
import com.ft.garnenia.lib_base.databinding.CommonActivityRecyclerViewCommonBinding
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.norverio.TestApp
import com.norverio.TestApp.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** A list page as the modules write them: its VM shows the page loading, then empty or failed. */
class StatePageVM : BaseViewModel()

/**
 * Asks for page loading in initViews, so a freshly set up activity starts in the loading state the
 * first test checks.
 */
class StatePageActivity : BaseLoadSirActivity<StatePageVM, CommonActivityRecyclerViewCommonBinding>() {
    override fun initViews() {
        viewModel.showPageLoading()
    }
}

/**
 * Both hooks are empty; only the base fragment's own loading dialog is under test.
 */
class StatePageFragment : BaseFragment<StatePageVM, CommonActivityRecyclerViewCommonBinding>() {
    override fun initViews() {}
    override fun bindingData() {}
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
        TestApp.startBase(versionName = true)
        // the app's start runs lib_network_init and lib_base_init's LoadSir pages before any page
        TestApp.startNetworkOnce()
        TestApp.startLoadSir()
    }

    /**
     * isShown is true only when the view and every ancestor are visible and attached, so a state
     * view hidden by a later state yields null here.
     */
    private fun shown(activity: StatePageActivity, id: Int): View? =
        activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun pageShowsLoadingThenEmptyThenErrorThenContent() {
        val activity = Robolectric.buildActivity(StatePageActivity::class.java).setup().get()
        // Runs the posted state change before the loading view is looked up.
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
        // The error state must replace the empty view, not stack on top of it.
        assertEquals(null, shown(activity, R.id.tvNoData))

        activity.viewModel.hideLoading()
        idle()
        // Hiding the loading brings back the content's recyclerView and removes the error hint.
        assertNotNull(shown(activity, R.id.recyclerView))
        assertEquals(null, shown(activity, R.id.tvHint))
    }

    @Test
    fun reloadCoversTheContentForOneLoadingOnly() {
        val activity = Robolectric.buildActivity(StatePageActivity::class.java).setup().get()
        val vm = activity.viewModel
        vm.showError()
        idle()

        // onReload sets the cover-content style. The next showPageLoading uses it once and puts
        // DEFAULT back, so a later loading shows the plain page loading again.
        activity.onReload()
        assertEquals(LoadStyle.LOADING_COVER_CONTENT, vm.loadStyle)
        vm.showPageLoading()
        idle()
        assertEquals(LoadStyle.DEFAULT, vm.loadStyle)
    }

    @Test
    fun pageBackFromTheBackStackStillShowsItsLoading() {
        val activity = Robolectric.buildActivity(StatePageActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val page = StatePageFragment()
        // commitNow adds the page at once, so the replace below has a page to put on the back
        // stack.
        fm.beginTransaction().add(android.R.id.content, page).commitNow()
        // another page over it destroys its view but keeps it on the back stack; back brings the view again
        fm.beginTransaction().replace(android.R.id.content, StatePageFragment()).addToBackStack(null).commit()
        // Runs the replace, which destroys the first page's view; popBackStackImmediate then
        // recreates that view synchronously.
        fm.executePendingTransactions()
        fm.popBackStackImmediate()
        idle()

        // The view model call made after the view came back must still reach the fragment's
        // lottieLoading dialog.
        page.viewModel.showLoading()
        idle()
        assertTrue(page.lottieLoading.isShowing)
    }
}
