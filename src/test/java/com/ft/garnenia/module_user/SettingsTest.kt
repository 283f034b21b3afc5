/*
 * Robolectric tests of the account settings pages: the push settings saved and read back, the push
 * page left before it loads, the language list and its switch, and the system settings rows. Each
 * test resets StubServer, starts the app logged in or out through UserTestSupport.startApp and
 * opens the page by its route. Uploads are checked through server.stored(path), which returns the
 * JSON bodies posted to that path. The second push page sees the saved switch only when the server
 * answers with what was posted.
 */
package com.ft.garnenia.module_user

import android.app.Application
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module_user.UserTestSupport.shownTexts
import com.ft.garnenia.module_user.activity.LanguageSettingActivity
import com.ft.garnenia.module_user.activity.PushSettingActivity
import com.ft.garnenia.module_user.activity.UserSystemSettingActivity
import com.ft.garnenia.module_user.widget.PushSettingBigWidget
import com.jalrevik.lib_multilanguage.bean.LangPackLanguage
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.store.LanguageStore
import com.norverio.TestApp
import com.norverio.TestApp.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    /**
     * The expert switch is the CheckBox inside the big widget with id bigEpert.
     */
    private fun expertSwitch(activity: PushSettingActivity) = bigSwitch(activity, R.id.bigEpert)

    /**
     * Every PushSettingBigWidget holds a CheckBox with the same id, switchSetting. The lookup
     * therefore goes through the widget first, because a lookup on the activity would return the
     * first such CheckBox.
     */
    private fun bigSwitch(activity: PushSettingActivity, id: Int) =
        activity.findViewById<PushSettingBigWidget>(id).findViewById<CheckBox>(R.id.switchSetting)

    @Test
    fun pushSettingsAreSavedAndReadBack() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = true)
        val first = TestApp.navigate(PushSettingActivity::class.java, "native/mine/pushSetting")
        // nothing saved yet: the account's default record (followed matches on, experts off)
        waitUntil { first.viewModel.settingLiveData.value != null }
        assertTrue(bigSwitch(first, R.id.bigMatch).isChecked)
        assertFalse(expertSwitch(first).isChecked)
        expertSwitch(first).performClick()
        // Clicking toggles the CheckBox, which leads to an upload. The wait holds until at least
        // one body has been stored.
        waitUntil { server.stored("/api/v1/member/push/setting").isNotEmpty() }
        // last() reads the newest upload. A follow_expert of 1 means the expert switch is now on.
        assertEquals(1, server.stored("/api/v1/member/push/setting").last().asJsonObject["follow_expert"].asInt)

        // A fresh page instance loads the record again, so this checks the value the server kept,
        // not the first page's state.
        val second = TestApp.navigate(PushSettingActivity::class.java, "native/mine/pushSetting")
        waitUntil { second.viewModel.settingLiveData.value != null }
        assertTrue(expertSwitch(second).isChecked)
    }

    @Test
    fun leavingBeforeTheSettingsAreLoadedUploadsNothing() {
        val server = StubServer.shared()
        server.reset()
        UserTestSupport.startApp(loggedIn = false)
        val page = TestApp.navigate(PushSettingActivity::class.java, "native/mine/pushSetting")
        // logged in while the page is open, back before its settings are loaded: the page's defaults
        // must not overwrite the account's
        UserInfoStore.saveUserToken("tk-10086")
        page.onBackPressed()
        // waitUntil returns false when its condition never holds within the wait, and assertFalse
        // relies on that result. This test therefore always lasts the whole wait.
        assertFalse(waitUntil(1_000) { server.stored("/api/v1/member/push/setting").isNotEmpty() })
    }

    @Test
    fun languageSettingMarksTheCurrentLanguageAndSwitchesOnTap() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = false)
        // Seeds the languages the page lists, in this order, before the page opens.
        LanguageStore.setLanguages(listOf(
            LangPackLanguage().apply { code = "zh-CN"; name = "简体中文" },
            LangPackLanguage().apply { code = "en-US"; name = "English" },
        ))
        val activity = TestApp.navigate(LanguageSettingActivity::class.java, "native/setting/language")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("简体中文", "English"), shownTexts(list))
        // TheRouter resolves the ILangProvider service, which is asked for the code in use.
        val provider = TheRouter.get(ILangProvider::class.java)!!
        // with no pack chosen yet the app runs in en-US
        assertEquals("en-US", provider.getLanguageCode(activity))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // idle runs the main-looper work the tap posted, so the new code is in place before it is
        // read.
        TestApp.idle()
        assertEquals("zh-CN", provider.getLanguageCode(activity))
    }

    @Test
    fun systemSettingsShowTheVersionAndLoginOnlyRows() {
        StubServer.shared().reset()
        UserTestSupport.startApp(loggedIn = false)
        val settings = TestApp.navigate(UserSystemSettingActivity::class.java, "native/mine/systemSetting")
        val texts = shownTexts(settings.window.decorView)
        // Logged out, so the rows that need an account must not be shown.
        assertFalse(texts.toString(), texts.contains("Log out"))
        assertFalse(texts.toString(), texts.contains("Cancel account"))
        // The version row is recognised by its leading "V".
        assertTrue(texts.toString(), texts.any { it.startsWith("V") })
        // the version check ran without an update
        waitUntil { StubServer.shared().lastRequest("/api/v1/check-version") != null }
        assertEquals(android.view.View.GONE, settings.findViewById<android.view.View>(R.id.clNewVersionTip).visibility)
    }
}
