/*
 * Lets the user pick a DLNA renderer from a list dialog and cast a media URL to it.
 * showSearchDialog opens the dialog and starts the manager. Once the manager reports it is
 * connected, setupDlna builds the player, feeds discovered devices into the dialog, and browsing
 * begins. Picking an entry stores the URL and asks the player to connect. A later state-change
 * report from the player triggers startCasting, which plays the stored URL and shows a toast with
 * the result.
 */
package com.example.lib_player.videopost.cling

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import com.example.lib_player.videopost.cling.bean.DeviceInfo
import com.example.lib_player.videopost.cling.bean.MediaInfo
import com.example.lib_player.videopost.cling.listener.DLNAControlCallback
import com.example.lib_player.videopost.cling.listener.DLNADeviceConnectListener
import com.example.lib_player.videopost.cling.listener.DLNARegistryListener
import com.example.lib_player.videopost.cling.listener.DLNAStateCallback
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.customwidget.dialog.pick.SingleFilterFixedHightDialog
import com.ft.garnenia.lib_util.ToastUtil
import org.fourthline.cling.android.AndroidUpnpService
import org.fourthline.cling.model.action.ActionInvocation

class VideoPostToolsV2(private var context: Context) {
    var dialog: SingleFilterFixedHightDialog<DialogPicker<DeviceInfo>>? = null
    /**
     * Stays null until the manager's onConnected runs setupDlna, so a device picked before then
     * makes the connect call a no-op through the safe call.
     */
    private var player: DLNAPlayer? = null
    private var upnpService: AndroidUpnpService? = null
    /**
     * Written when a device is picked and read later by startCasting; it is empty when the dialog
     * was opened with a null URL.
     */
    private var mediaUrl =""

    private fun setupDlna() {
        player = DLNAPlayer(context)
        // Both callbacks end device browsing; only the state-change callback starts playback of
        // the stored URL.
        player?.setConnectListener(object : DLNADeviceConnectListener {
            override fun onConnectResult(deviceInfo: DeviceInfo?, type: Int, errorCode: Int) {
                Log.d("AAA", "onDisconnect: ")
                DLNAManager.getInstance().stopBrowser()
            }
            override fun onStateChanged(deviceInfo: DeviceInfo?, errorCode: Int) {
                Log.d("AAA", "onConnect: ")
                startCasting()
                DLNAManager.getInstance().stopBrowser()
            }
        })
        DLNAManager.getInstance().registerListener(object : DLNARegistryListener() {
            // Rebuilds the whole picker list on every change, using each device's name as the
            // label with nothing selected, and replaces the dialog's data with it.
            override fun onDevicesChanged(list: MutableList<DeviceInfo>?) {
                Log.d("AAA", "onDeviceChanged: " + list!!.size)
                val itemList = mutableListOf<DialogPicker<DeviceInfo>>()
                list.forEach { item ->
                    itemList.add(DialogPicker(item.name, item, false))
                }
                dialog?.updateData(itemList)
            }

        })
    }

    fun showSearchDialog(context: Context, url :String?, view: View) {
        val searchDialog = SingleFilterFixedHightDialog<DialogPicker<DeviceInfo>>(context, MLang.getString("Searching_devices").toString(), mutableListOf()
        ).apply {
            itemSelectListener = {
                it?.let { picker ->
                    mediaUrl = url ?: ""
                    ToastUtil.showToast(MLang.getFormattedString("Casting_to", picker.desc))
                    val deviceInfo = picker.code
                    deviceInfo.device
                    player?.connect(deviceInfo)
                }
            }
        }
        searchDialog.show()
        // The dialog field is assigned only after the manager is started; device updates reach it
        // through a safe call and are skipped while it is still null.
        DLNAManager.prepare()
        connectManager()
        dialog = searchDialog
    }

    fun connectManager(){
        DLNAManager.setDebugMode(false)
        DLNAManager.getInstance().init(context, object : DLNAStateCallback {

            override fun onConnected() {
                Log.d("AAA", "DLNAManager ,onConnected")
                setupDlna()
                // Browsing starts only after setupDlna has registered both listeners, so the first
                // device reports reach the dialog.
                DLNAManager.getInstance().startBrowser(30)
            }

            override fun onDisconnected() {
                Log.d("AAA", "DLNAManager ,onDisconnected")
            }
        })

    }

    private fun startCasting(){
        val finalVideoId = mediaUrl
        val mediaInfo = MediaInfo()
        // With an empty URL, mediaId and uri keep MediaInfo's defaults and only the type is set.
        // For example, the URL "abc" gives the mediaId "YWJj"; NO_WRAP keeps the encoding on one
        // line with no trailing newline.
        if (!TextUtils.isEmpty(finalVideoId)){
            mediaInfo.mediaId = Base64.encodeToString(finalVideoId.toByteArray( Charsets.UTF_8), Base64.NO_WRAP)
            mediaInfo.uri =finalVideoId
        }
        mediaInfo.mediaType = 2
        player?.setDataSource(mediaInfo)
        // The result only drives a success or failure toast; extra data passed to onReceived is
        // ignored.
        player?.play(object : DLNAControlCallback {

            override fun onSuccess(invocation: ActionInvocation<*>?) {
                Toast.makeText(context, MLang.getString("Screencast_successful").toString(), Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(
                invocation: ActionInvocation<*>?,
                errorCode: Int,
                errorMsg: String?
            ) {
                Toast.makeText(context, MLang.getString("Screencast_failed").toString(), Toast.LENGTH_SHORT).show()
            }

            override fun onReceived(invocation: ActionInvocation<*>?, vararg extra: Any) {

            }
        })
    }
}
