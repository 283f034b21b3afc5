package com.jalrevik.lib_multilanguage

import android.app.Application
import android.os.Bundle
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.Observer
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.netcrypto.NetCryptoManager
import com.jalrevik.lib_multilanguage.core.initMultiLanguageConfig
import com.jalrevik.lib_multilanguage.provider.MLang
import com.jalrevik.lib_multilanguage.provider.MultiLanguageManager
import com.jalrevik.lib_multilanguage.store.LanguageStore
import com.norverio.TestApp
import com.norverio.TestApp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The language pack job: lib_multi_language_init downloads the packs from the stand-in server, MLang
 * reads the served texts, and the next start refreshes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiLanguageTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.shared()
        }
    }

    private lateinit var app: Application
    private var deployed = 0

    @Before
    fun setUp() {
        app = TestApp.app
        TestApp.startBase()
        server.reset()
        if (!HttpX.isInitialized() || NetCryptoManager.sharedKey == null) {
            assertTrue("timed out", TestApp.startNetwork())
        }
        // no pack left by an earlier test
        LocalStore.forName(LanguageStore.LANGUAGE_STORE_NAME).clearAll()
        LocalStore.forName(LanguageStore.LOCAL_MAP_STORE_NAME).clearAll()
        LocalStore.getDefault().remove("CTLANGUAGEKEY")
        MultiLanguageManager.localeMap.clear()
        MultiLanguageManager.localeValues.clear()
        MultiLanguageManager.currentLocale = null
        MsgSender.getInstance().registerObserver("multi_language_deploy_complete", object : Observer() {
            override fun onMessage(msg: Bundle) {
                deployed++
            }
        })
    }

    @Test
    fun packIsDownloadedAtStartAndRefreshedAtTheNextStart() {
        initMultiLanguageConfig(app)
        waitFor { deployed == 1 }
        assertEquals("Cancel account", MLang.getString("Cancel_account"))
        assertEquals("Watch Ann's next live", MLang.getDynamicString("Go_To_Next_Live", "Ann"))
        assertEquals("W 3 D 1 L 2", MLang.getFormattedString("win_draw_lose", arrayOf("3", "1", "2")))
        // a key the pack lacks: the key itself
        assertEquals("No_such_key", MLang.getString("No_such_key"))

        // the next start asks for the known packs again and merges what the server changed
        waitFor { LanguageStore.getLocalMap()["en-US"] != null }
        server.answer(
            "/api/v1/language/translation",
            """{"code":0,"msg":"success","data":{"en-US":{"Cancel_account":"Close account","Log_out":null}}}"""
        )
        MLang.init(app)
        waitFor { deployed == 2 }
        assertEquals("Close account", MLang.getString("Cancel_account"))
        assertEquals("Check updates", MLang.getString("Check_updates"))
        // a key the server deleted
        assertEquals("Log_out", MLang.getString("Log_out"))
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun bundledPackGivesTextsBeforeTheServerAnswers() {
        MLang.init(app)
        // read from the bundled lang.json, before the main loop runs the server requests
        assertEquals("首页", MLang.getString("home_tab"))
        // the system's language, also for the web pages' lang parameter
        assertEquals("zh-CN", LocalStore.getDefault().getString("CTLANGUAGEKEY"))
        // a placeholder value gets its number
        assertEquals("60秒后重发", MLang.getDynamicString("Resend_in_seconds", "60"))
    }
}
