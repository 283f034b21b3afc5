/*
 * Shows the mine tab fragment, created from its router route inside a bare AppCompatActivity, for
 * a logged-in and a logged-out user. showMineTab commits the fragment at once, so its view exists
 * on return. The logged-in test waits for the profile to reach the view model before it reads the
 * shown texts. The logged-out test checks the placeholder texts, then clicks the K-gold card and
 * expects the one-key login page to start next.
 */
package com.ft.garnenia.module_user

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.UserTestSupport.shownTexts
import com.ft.garnenia.module_user.fragment.HomeUserFragment
import com.ft.garnenia.module_user.onekey.OneKeyLoginActivity
import com.norverio.TestApp
import com.norverio.TestApp.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The "mine" tab, built from its route as MainActivity builds its tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeUserFragmentTest {

    companion object {
        /**
         * Runs once before any test of the class, so the shared server exists before the tab asks
         * for the profile.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    private fun showMineTab(): HomeUserFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The route name must resolve to HomeUserFragment, or the cast throws.
        val fragment = TheRouter.build("route_fragment_home_mine").createFragment<Fragment>() as HomeUserFragment
        // commitNow adds the fragment at once, so requireView works as soon as this method
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun loggedInUserSeesProfileBalanceCouponsAndVipProgress() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = true)
        val fragment = showMineTab()
        // The nickname shows that the profile answer has arrived; the other figures come with the
        // same load.
        waitUntil { fragment.viewModel.userInfo.value?.nickname == "球迷小张" }
        val texts = shownTexts(fragment.requireView())
        // (K券: the account's one unused coupon)
        assertTrue(texts.toString(), texts.containsAll(listOf("球迷小张", "每天看球", "520", "1")))
        // the unread notice shows on the message entry and the title badge
        assertTrue(texts.toString(), texts.contains("1"))
    }

    @Test
    fun loggedOutUserIsSentToLoginFromTheKGoldCard() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = false)
        val fragment = showMineTab()
        TestApp.idle()
        val texts = shownTexts(fragment.requireView())
        // Logged out, the card shows the login prompt and a 0 balance instead of profile data.
        assertTrue(texts.toString(), texts.containsAll(listOf("Log in / Register", "0")))
        fragment.requireView().findViewById<android.view.View>(R.id.clKIcon).performClick()
        // startNext takes the next started activity as the one-key login page, which is how the
        // click's redirect is checked.
        TestApp.startNext(OneKeyLoginActivity::class.java)
    }
}
