/*
 * Tests the two cast paths reached from the portrait player: the Lelink dialog opened by the
 * player's cast button, and the Cling (DLNA) search dialog built by VideoPostToolsV2. setUp binds
 * the app's UPnP service intent to a Cling service created in the test, then registers one
 * MediaRenderer device in that service's registry, so both searches find it. tearDown dismisses
 * the last dialog and removes the device, so the next test starts with an empty registry. Each
 * test opens the player, opens a dialog, lays out its list and clicks through its rows.
 */
package com.example.lib_player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_player.PlayerTestSupport.idle
import com.example.lib_player.videopost.cling.VideoPostToolsV2
import com.ft.garnenia.lib_player.R
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.jalrevik.lib_multilanguage.provider.MLang
import org.fourthline.cling.android.AndroidUpnpService
import org.fourthline.cling.android.AndroidUpnpServiceImpl
import org.fourthline.cling.model.meta.DeviceDetails
import org.fourthline.cling.model.meta.RemoteDevice
import org.fourthline.cling.model.types.UDADeviceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPostTest {
    /**
     * A getter, so every access reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var upnp: AndroidUpnpService
    /**
     * One device object is reused by every test. Its details carry only a friendly name, which the
     * dialogs show as the row text.
     */
    private val tv = RemoteDevice(UDADeviceType("MediaRenderer"), DeviceDetails("客厅电视"))

    @Before
    fun setUp() {
        PlayerTestSupport.startApp()
        // The UPnP service the app binds (Cling's, a host: its network holds the devices added here)
        val intent = Intent(app, AndroidUpnpServiceImpl::class.java)
        // onBind is called directly on a new instance, so no service lifecycle runs around it.
        val binder = AndroidUpnpServiceImpl().onBind(intent)
        // Any bindService with this intent now gets this binder, which is how the app's own code
        // reaches the same registry as the test.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, AndroidUpnpServiceImpl::class.java), binder)
        upnp = binder as AndroidUpnpService
        upnp.registry.addDevice(tv)
    }

    @After
    fun tearDown() {
        // Safe-call, because a test may end with no dialog shown.
        ShadowDialog.getLatestDialog()?.dismiss()
        upnp.registry.removeDevice(tv)
    }

    private fun openPlayer(): PortVideoPlayerActivity {
        val intent = Intent(app, PortVideoPlayerActivity::class.java)
            .putExtra("url", "http://127.0.0.1/video/derby.mp4").putExtra("title", "Derby")
        return Robolectric.buildActivity(PortVideoPlayerActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. So it is laid out
     * at a fixed 1080×1000 before position 0 is read, and the !! fails the test when the list is
     * empty. It is called again after a state change to get the rebound row.
     */
    private fun firstRow(list: RecyclerView): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun theCastButtonFindsTheReceiverCastsToItAndStops() {
        val activity = openPlayer()
        // This is the Lelink path: the player's own cast button opens the search dialog.
        activity.binding.player.findViewById<View>(R.id.ivPostVideo).performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(MLang.getString("Screen_Cast"), dialog.findViewById<TextView>(R.id.tvGenerate001).text.toString())
        // The Lelink search found the stand-in network's receiver
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val row = firstRow(list)
        assertEquals("客厅电视", row.findViewById<TextView>(R.id.tvDeviceName).text.toString())
        // The hint is hidden once the search has put a device in the list.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvLinkHint).visibility)

        row.performClick()
        idle()
        // The toast uses the app's own layout, so its text is read from the lib_util message view.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.ft.garnenia.lib_util.R.id.message)
        assertEquals(MLang.getDynamicString("Casting_to", "客厅电视"), toast.text.toString())
        // Connected: the row is marked as casting and the stop button shows
        assertEquals("客厅电视", LelinkSourceSDK.getInstance().connectInfos.single().name)
        assertEquals(View.VISIBLE, firstRow(list).findViewById<View>(R.id.tvPostMark).visibility)
        val stop = dialog.findViewById<View>(R.id.llStopPost)
        assertEquals(View.VISIBLE, stop.visibility)

        stop.performClick()
        idle()
        // Stopping empties the SDK's connection list and hides the stop button again.
        assertTrue(LelinkSourceSDK.getInstance().connectInfos.isEmpty())
        assertEquals(View.GONE, stop.visibility)
    }

    /** The Cling (DLNA) cast of the builds whose mark is 4. */
    private fun pickTheTv(activity: PortVideoPlayerActivity) {
        // This is the Cling path. The dialog is opened directly, not through the player's button.
        VideoPostToolsV2(activity).showSearchDialog(activity, "http://127.0.0.1/video/derby.mp4", activity.binding.player)
        idle()
        val row = firstRow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView))
        // Cling rows use lib_base's row layout with a textView, unlike the Lelink rows with
        // tvDeviceName.
        assertEquals("客厅电视", row.findViewById<TextView>(com.ft.garnenia.lib_base.R.id.textView).text.toString())
        row.findViewById<View>(com.ft.garnenia.lib_base.R.id.textView).performClick()
        idle()
    }

    @Test
    fun aScreenFoundOnTheNetworkPlaysTheVideo() {
        pickTheTv(openPlayer())
        assertTrue(ShadowToast.showedToast(MLang.getString("Screencast_successful")))
    }

    @Test
    fun aScreenSwitchedOffLeavesTheList() {
        val activity = openPlayer()
        VideoPostToolsV2(activity).showSearchDialog(activity, "http://127.0.0.1/video/derby.mp4", activity.binding.player)
        idle()
        // The device is removed from the registry after the dialog listed it, so the list has to
        // react to a removal, not just to a fresh search.
        upnp.registry.removeDevice(tv) // switched off after the list showed it
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // itemCount is read from the adapter without a layout, because counting needs no views.
        assertEquals(0, list.adapter!!.itemCount)
    }
}
