/*
 * Tests that ABTestUtil.fetchConfig hands its callback a FeatureProbe client whose flags come from
 * StubServer. The test also checks that an unknown flag returns the caller's default and that the
 * toggles request carries the SDK key and the device id.
 */
package com.jalrevik.com_abtest

import android.app.Application
import com.featureprobe.mobile.FeatureProbe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The feature flags the splash screen reads (volcengine_config) come through ABTestUtil and the flag
 * client from the stand-in server; a flag the server does not have gives the caller's default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ABTestUtilTest {

    @Test
    fun flagValuesComeFromTheServer() {
        val server = StubServer.shared()
        server.reset()
        var client: FeatureProbe? = null
        ABTestUtil.fetchConfig("sdk-key", mapOf("device_id" to "device-1"), "device-1") { client = it }
        val end = System.currentTimeMillis() + 15_000
        // The callback may arrive on another thread, so the test polls the wall clock every 20 ms
        // for up to 15 s.
        while (client == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertNotNull(client)

        val config = JSONObject(client!!.jsonValue("volcengine_config", "{}"))
        assertEquals("100001", config.getString("trackAppId"))
        // The served flag points tracking back at StubServer's own URL.
        assertEquals(server.url(), config.getString("trackServerUrl"))
        assertEquals("{}", client!!.jsonValue("no_such_flag", "{}"))

        val request = server.lastRequest("/featureprobe/toggles")!!
        assertEquals("sdk-key", request.getHeader("Authorization"))
        assertEquals("device-1", request.requestUrl!!.queryParameter("device_id"))
        // The same device id is sent both as device_id and as the stable rollout key.
        assertEquals("device-1", request.requestUrl!!.queryParameter("stable_rollout"))
    }
}
