package com.ft.garnenia.module_chat

import android.app.Application
import android.content.Context
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.norverio.TestApp
import com.norverio.config.ThirdSdkAuthHelper
import com.norverio.vm.SplashVM
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushManager
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** chat_init_task and chat_push_init_task: the IM id of the server config starts the IM SDK, then its push. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatInitTaskTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    @Test
    fun theImIdFromTheConfigStartsTheImSdkAndItsPush() {
        ChatTestSupport.startApp(imUser = null)
        // the app's provider of the SDK keys is com.norverio's ServiceProvider; a build without it gets this one
        if (TheRouter.get(IThirdSdkAuthHelper::class.java) == null) {
            TheRouter.routerInject.addInterceptor(object : Interceptor {
                @Suppress("UNCHECKED_CAST")
                override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                    if (clazz == IThirdSdkAuthHelper::class.java) ThirdSdkAuthHelper() as T else null

                override fun initFlowTask(context: Context, digraph: Digraph) {}
            })
        }
        // the splash's config from the server: its im_id goes to the helper; TheRouter runs the chain once a process
        SplashVM().getAppConfig()
        var registrationId: String? = null
        TestApp.waitUntil {
            TIMPushManager.getInstance().getRegistrationID(object : TIMPushCallback<String>() {
                override fun onSuccess(data: String?) {
                    registrationId = data
                }
            })
            registrationId != null
        }

        // the IM SDK is started: a user can log in
        var loggedIn = false
        V2TIMManager.getInstance().login("user-init", "sig", object : V2TIMCallback {
            override fun onSuccess() {
                loggedIn = true
            }

            override fun onError(code: Int, desc: String?) {}
        })
        TestApp.idle()
        assertTrue(loggedIn)
        // and its push is registered, with the registration id uploaded
        assertEquals(36, registrationId?.length)
    }
}
