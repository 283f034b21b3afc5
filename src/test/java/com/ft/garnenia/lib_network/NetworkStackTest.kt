/*
 * Runs the network start and the request stack against the shared stub server. Service builds
 * calls from NoteService, and send blocks until each asynchronous response arrives. The tests
 * check the headers, the encrypted body and how code, msg and data are handled. They also cover
 * error toasts, the logout code and an unanswered request. Only the first test that finds no HttpX
 * or no shared key pays for startNetwork.
 */
package com.ft.garnenia.lib_network

import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_network.netcrypto.NetCryptoManager
import com.norverio.TestApp
import com.norverio.TestApp.waitFor
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import stubserver.StubServer

/**
 * The app's network start (lib_network_init) and its request stack (Service/Request, HeaderInterceptor,
 * DataEncryptInterceptor, the envelope converter, the global interceptor) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStackTest {

    /**
     * Keeps Kotlin from writing wildcard types for Map<String, Any> in the interface's signatures,
     * which Retrofit reads.
     */
    @JvmSuppressWildcards
    interface NoteService {
        /**
         * Both calls use the same path, so one server.answer covers the post and the read.
         */
        @POST("/api/v1/test/notes")
        suspend fun addNote(@Body body: Map<String, Any>): Any?

        @GET("/api/v1/test/notes")
        suspend fun notes(@Query("page") page: Int): List<Map<String, Any>>
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.shared()
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = TestApp.app
        TestApp.startBase()
        server.reset()
        // Skips the network start when it already ran in this process and left a shared key.
        if (!HttpX.isInitialized() || NetCryptoManager.sharedKey == null) {
            assertTrue("timed out", TestApp.startNetwork())
        }
    }

    /**
     * setResponseAction stores the response when it comes, request() starts the call, and waitFor
     * polls until the response is set.
     */
    private fun <R> send(request: Request<NoteService, R>): Response<R> {
        var result: Response<R>? = null
        request.setResponseAction { result = it }.request()
        waitFor { result != null }
        return result!!
    }

    @Test
    fun networkStartTakesHostsKeyAndTimeFromTheServer() {
        assertEquals(server.url(), ConfigConstants.apiBaseUrl)
        assertEquals(server.url(), ConfigCenter.instance.serverUrl)
        // The socket URL uses the ws scheme on the server's port with a trailing slash.
        assertEquals("ws://127.0.0.1:${server.port()}/", ConfigCenter.instance.getWebSocketUrl())
        assertNotNull(NetCryptoManager.sharedKey)
        // Long.MIN_VALUE marks a missing offset, so any other stored value shows the time step
        // ran.
        assertNotEquals(Long.MIN_VALUE, LocalStore.getDefault().getLong("ntp_clock_offset", Long.MIN_VALUE))
    }

    @Test
    fun postedBodyIsEncryptedOnTheWireAndReadBackDecrypted() {
        // The header interceptor must send this stored token as authorization.
        LocalStore.getDefault().put2("USER_TOKEN", "token-1")
        // ${'$'} writes a literal dollar sign, which a raw string would otherwise read as a
        // template; the read below expects this answer to return the stored note.
        server.answer("/api/v1/test/notes", """{"code":0,"msg":"ok","data":"${'$'}stored:/api/v1/test/notes"}""")
        val service = Service(NoteService::class.java, MainScope())

        val posted = send(service.request { it.addNote(mapOf("text" to "hello")) })
        assertTrue(posted.isSuccess)
        val wire = server.lastRequest("/api/v1/test/notes")!!
        // The body is cloned so reading it does not use up the recorded buffer; the plain text
        // must not show on the wire.
        assertFalse(wire.body.clone().readUtf8().contains("hello"))
        assertEquals("token-1", wire.getHeader("authorization"))
        assertEquals("Android", wire.getHeader("x-platform"))

        val read = send(service.request { _, api -> api.notes(1) })
        assertTrue(read.isSuccess)
        assertEquals("hello", read.data!!.single()["text"])
        // The read's query reaches the server with a p parameter, although the method declares
        // page.
        assertTrue(server.lastRequest("/api/v1/test/notes")!!.requestUrl!!.queryParameter("p") != null)
    }

    @Test
    fun successWithoutDataEndsTheCallAsNullDataDoes() {
        val service = Service(NoteService::class.java, MainScope())
        server.answer("/api/v1/test/notes", """{"code":0,"msg":"ok","data":null}""")
        val nullData = send(service.request { it.notes(1) })
        server.answer("/api/v1/test/notes", """{"code":0,"msg":"ok"}""")
        val noData = send(service.request { it.notes(1) })
        // A missing data field must end the call with the same code and message as an explicit
        // null.
        assertEquals(nullData.code, noData.code)
        assertEquals(nullData.message, noData.message)
    }

    @Test
    fun serverErrorCodeFailsTheRequestAndToastsItsMessage() {
        server.answer("/api/v1/test/notes", """{"code":1002,"msg":"K金不足","data":null}""")
        val failed = send(Service(NoteService::class.java, MainScope()).request { it.notes(1) })
        // Runs the main looper so the posted error toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(failed.isSuccess)
        assertEquals(1002, failed.code)
        assertEquals("K金不足", failed.message)
        // The toast uses a custom view, so its text is read from the message TextView.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.ft.garnenia.lib_util.R.id.message)
        assertEquals("K金不足", toast.text.toString())
    }

    @Test
    fun logoutCodeClearsTheStoredLogin() {
        LocalStore.getDefault().put2("USER_TOKEN", "token-2")
        server.answer("/api/v1/test/notes", """{"code":90000,"msg":"logged out","data":null}""")
        val failed = send(Service(NoteService::class.java, MainScope()).request { it.notes(1) })
        assertEquals(90000, failed.code)
        // Code 90000 must clear the stored token to an empty string.
        assertEquals("", LocalStore.getDefault().getString("USER_TOKEN"))
    }

    @Test
    fun unansweredRequestFailsWithTheNetworkErrorText() {
        // No answer is set after the reset, so this request fails with code -1 and the
        // network_error text.
        val failed = send(Service(NoteService::class.java, MainScope()).request { it.notes(1) })
        assertFalse(failed.isSuccess)
        assertEquals(-1, failed.code)
        assertEquals(app.getString(R.string.network_error), failed.message)
    }
}
