/*
 * Robolectric tests for the home scheme tab: its list, a refresh on scroll-to-top, the filter
 * screen and the recommended experts. openSchemeTab resets the server, starts the app signed out
 * and attaches the fragment made from the scheme tab's route to a plain AppCompatActivity; tests
 * then wait on the fragment's view model and read the shown texts. The filter's result is a sticky
 * message on a channel shared by all scheme tabs, so the filter test clears that channel at its
 * end.
 */
package com.ft.garnenia.module_scheme

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.module_expert.activity.ExpertDetailActivity
import com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity
import com.ft.garnenia.module_scheme.SchemeTestSupport.shownTexts
import com.ft.garnenia.module_scheme.SchemeTestSupport.waitUntil
import com.ft.garnenia.module_scheme.fragment.KLotterySchemeFragment
import com.norverio.TestApp
import com.norverio.vm.SplashVM
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeTabTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /** The scheme tab as the home's pager hosts it, the app started logged out. */
    private fun openSchemeTab(): KLotterySchemeFragment {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = false)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built from the route, as the home pager does; the cast fails if the route resolves to
        // another fragment.
        val fragment = TheRouter.build("route_fragment_home_scheme").createFragment<Fragment>() as KLotterySchemeFragment
        // commitNow attaches it at once, so its view exists when the method returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theSchemeTabListsTheExpertsSchemes() {
        val fragment = openSchemeTab()
        // the 足球 page: the football schemes
        waitUntil { fragment.viewModel.schemeAdapterList.count { it is SchemeItemWarrper } == 2 }
        // The schemes come in the server's order, 5001 first.
        assertEquals(listOf(5001L, 5011L), fragment.viewModel.schemeAdapterList.filterIsInstance<SchemeItemWarrper>().map { it.bean.id })
        val texts = shownTexts(fragment.requireView().findViewById<RecyclerView>(R.id.rvHomeScheme))
        assertTrue(texts.toString(), texts.any { it.contains("英超焦点：阿森纳主场必胜") } && texts.contains("老王说球"))
        // the king-kong entries and the recommended experts come with the top content
        assertEquals(listOf("热度分布", "优惠套餐", "临场方案"), fragment.viewModel.kingKongTabs.value?.map { it.title })
        // Exactly one recommended group holding exactly one expert, named 老王说球.
        assertEquals("老王说球", fragment.viewModel.recommendExperts.value?.single()?.items?.single()?.nickname)
    }

    @Test
    fun scrollToTopOnTheLoadedListRefreshesIt() {
        val fragment = openSchemeTab()
        // refreshing turns true once the list request has answered: no refresh is running then
        waitUntil { fragment.viewModel.refreshing.value == true }
        // Keeps the last list request the server saw, to compare it by identity after the scroll.
        val before = StubServer.shared().lastRequest("/api/v1/scheme/list")
        fragment.notifyContentScrollToTop()
        // A new request object, even one with the same body, shows that a reload was sent;
        // waitUntil's result is what the assertion checks.
        assertTrue(waitUntil(5_000) { StubServer.shared().lastRequest("/api/v1/scheme/list") !== before })
    }

    @Test
    fun theFilterKeepsOnlyTheSchemesOfTheChosenStarsAndLeague() {
        val fragment = openSchemeTab()
        fun schemes() = fragment.viewModel.schemeAdapterList.filterIsInstance<SchemeItemWarrper>().map { it.bean.id }
        waitUntil { schemes().size == 2 }
        fragment.requireView().findViewById<View>(R.id.tvSchemeFilter).performClick()
        val filter = TestApp.launchNext(SchemeFilterConditionActivity::class.java, 5_000)
        val options = filter.findViewById<RecyclerView>(R.id.rvFilter)
        waitUntil { shownTexts(options).contains("英超") }
        // Each option is clicked on its text's parent, the cell that takes the click.
        TestApp.shownTextViews(options).filter { it.text == "五星" || it.text == "英超" }.forEach { (it.parent as View).performClick() }
        filter.findViewById<View>(R.id.tvConfirm).performClick()
        // The filter leaves only scheme 5001, which fits both the chosen stars and the chosen
        // league.
        waitUntil { schemes() == listOf(5001L) }
        assertEquals(listOf(5001L), schemes())
        TestApp.finishAll()
        // the filter's result is a sticky message: later scheme tabs would take it up
        MsgSender.getInstance().clearChannel("scheme_condition_result")
    }

    @Test
    fun aRecommendedExpertOpensHisPageOnceTheServersSwitchIsSaved() {
        StubServer.shared().reset()
        SchemeTestSupport.startApp(loggedIn = false)
        // the splash's config load keeps the server's expert_home switch, which the router asks before the expert page
        SplashVM().getAppConfig()
        waitUntil { CommonStore.getAppConfig() != null }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TheRouter.build("route_fragment_home_scheme").createFragment<Fragment>() as KLotterySchemeFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.viewModel.recommendExperts.value != null }
        val experts = fragment.requireView().findViewById<RecyclerView>(R.id.rvExpert)
        shownTexts(experts)
        // Clicks clRoot of the first expert item in rvExpert.
        experts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clRoot).performClick()
        // The expert page must start with the expert's id 3001 as its extra.
        assertEquals(3001L, TestApp.nextStarted(ExpertDetailActivity::class.java).getLongExtra("id", 0))
    }
}
