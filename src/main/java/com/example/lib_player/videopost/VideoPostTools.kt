/*
 * Drives Lelink casting through a device picker. showPostLinkDialog builds a PostDeviceDialog,
 * stores it in deviceDialog, and registers the shared connect and player listeners plus a browse
 * listener that fills the dialog with found services. Picking a device disconnects every current
 * connection and starts playback of the URL on it. A connect event highlights the first connected
 * device and reports true through connectionCallback. Disconnect, stop, error and completion all
 * go through resetCast, which disconnects everything, clears the selection of a showing dialog and
 * reports false. showVideoPostSearchDialog is a separate path whose own local dialog does not
 * touch deviceDialog or connectionCallback.
 */
package com.example.lib_player.videopost

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.example.lib_player.videopost.dialog.PostDeviceDialog
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.customwidget.dialog.pick.SingleFilterFixedHightDialog
import com.ft.garnenia.lib_util.ToastUtil
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.api.INewPlayerListener
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.CastBean
import com.hpplay.sdk.source.browse.api.IBrowseListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/**
 * 视频投屏模块封装类
 * 支持：
 * 1. 搜索附近可投屏的设备
 * 2. 选择设备进行视频投屏
 * 3. 监听投屏状态（连接、断开、错误等）
 */
object VideoPostTools {
    private var logTag = "AAA VideoPostTools"

    // 设备搜索结果对话框，用于显示可用设备列表
    private var deviceDialog: PostDeviceDialog? = null

    /**
     * 投屏状态回调，通知外部投屏连接状态
     * true 表示已连接，false 表示已断开
     */
    private var connectionCallback: ((Boolean) -> Unit)? = null

    /**
     * 设备连接监听器
     * 监听连接成功/断开事件，更新当前连接的设备
     */
    var connectListener: IConnectListener = object : IConnectListener {
        /**
         * 设备连接成功回调
         * @param info 连接的设备信息
         * @param type 连接类型
         */
        override fun onConnect(info: LelinkServiceInfo, type: Int) {
            // The device passed in is only logged; the highlight uses the first device in the
            // SDK's connection list, and nothing happens if that list is null or empty.
            Log.i(logTag, "onConnect: serviceInfo=${info.name} connectType=$type")
            // 获取当前已连接的第一个设备，没有则不处理
            val currentDevice = getConnectedService() ?: return
            // 在对话框中高亮显示已连接的设备
            deviceDialog?.highlightDevice(currentDevice)
            // 通知外部连接状态变更
            connectionCallback?.invoke(true)
        }

        /**
         * 设备断开连接回调
         * @param info 断开的设备信息
         */
        override fun onDisconnect(info: LelinkServiceInfo, what: Int, extra: Int) {
            Log.i(logTag, "onDisconnect: serviceInfo=${info.name} what=$what extra=$extra")
            // 断开连接并重置投屏状态
            resetCast()
        }
    }

    /**
     * 视频播放器状态监听器
     * 监听投屏视频播放过程中的状态变化（停止、完成、错误等）
     */
    var playerListener: INewPlayerListener = object : INewPlayerListener {
        // Callbacks with empty bodies take no action; only stop, error and completion change state
        // here.
        override fun onStart(bean: CastBean?) {

        }

        override fun onLoading(bean: CastBean?) {

        }

        override fun onPause(bean: CastBean?) {

        }

        override fun onStop(bean: CastBean?) {
            Log.i(logTag, "onStop: ")
            // 播放停止，重置投屏
            resetCast()
        }

        override fun onInfo(bean: CastBean?, what: Int, extra: Int) {

        }

        override fun onInfo(bean: CastBean?, what: Int, extra: String?) {

        }

        /**
         * 播放出错回调
         */
        override fun onError(bean: CastBean?, what: Int, extra: Int) {
            Log.i(logTag, "onError: ")
            // 播放错误，重置投屏
            resetCast()
        }

        override fun onCompletion(bean: CastBean?, what: Int) {
            Log.i(logTag, "onCompletion: ")
            // 播放完成，重置投屏
            resetCast()
        }

        override fun onPositionUpdate(bean: CastBean?, duration: Long, position: Long) {

        }

        override fun onSeekComplete(bean: CastBean?, position: Int) {

        }

        override fun onVolumeChanged(bean: CastBean?, percentage: Float) {

        }
    }

    /**
     * 停止设备搜索（关闭设备选择对话框时）
     */
    private fun stopBrowseOnDismissLink(dialog: DialogInterface) {
        LelinkSourceSDK.getInstance().stopBrowse()
    }

    /**
     * 停止设备搜索（关闭对话框时）
     */
    private fun stopBrowseOnDismissSearch(dialog: DialogInterface) {
        LelinkSourceSDK.getInstance().stopBrowse()
    }

    /**
     * 获取当前已连接的第一个设备
     * @return 已连接的设备，没有则返回null
     */
    fun getConnectedService(): LelinkServiceInfo? {
        // Null and empty both yield null; otherwise the first entry counts as the current device,
        // however many are connected.
        val connectedDevices = LelinkSourceSDK.getInstance().connectInfos
        return if (connectedDevices.isNullOrEmpty()) null else connectedDevices.first()
    }

    /**
     * 重置投屏状态
     * 断开所有设备、清空选中状态、通知状态回调
     */
    fun resetCast() {
        // 断开所有已连接设备
        VideoPostTools.disconnectAllDevices()
        // 清空设备列表选中状态
        deviceDialog?.takeIf { it.isShowing }?.clearSelectionAsync()
        // 通知外部投屏已断开
        connectionCallback?.invoke(false)
    }

    /**
     * 设置投屏连接状态回调
     * @param listener true 表示已连接，false 表示已断开
     */
    fun setConnectionCallback(listener: (Boolean) -> Unit) {
        // Only one callback is held, so a later call replaces the earlier one. It receives false
        // from every resetCast, even when nothing was connected.
        connectionCallback = listener
    }

    /**
     * 显示投屏设备链接对话框
     * @param context 上下文
     * @param url 要投屏的视频地址
     */
    fun showPostLinkDialog(context: Context, url: String?) {
        // 创建设备选择对话框
        deviceDialog = PostDeviceDialog(context, ArrayList()).apply {
            // A null URL is sent as an empty string. The toast shows the picker's desc for the
            // chosen device.
            onDeviceSelected = { device ->
                // 断开其他设备
                disconnectAllDevices()
                // 开始投屏
                LelinkSourceSDK.getInstance().startPlayMediaImmed(device.code, url ?: "", 102, false)
                ToastUtil.showNormal(
                    MLang.getDynamicString("Casting_to", device.desc)
                )
            }
            // Stopping only drops connections; it leaves the dialog open and does not call
            // connectionCallback directly.
            onStopPost = {
                disconnectAllDevices()
            }
            show()
            // The dismiss listener is attached after show(), on the same dialog that deviceDialog
            // references.
            setOnDismissListener { dialog ->
                stopBrowseOnDismissLink(dialog)
                // The identity check stops the dismissal of an older dialog from clearing a newer
                // one that a later call has already stored in deviceDialog.
                if (deviceDialog === this@apply) deviceDialog = null
            }
        }
        // 设置连接、播放及搜索结果监听
        LelinkSourceSDK.getInstance().apply {
            // These listener objects are shared, so their callbacks act on whichever dialog
            // deviceDialog holds when the event arrives, not necessarily the one built in this
            // call.
            setConnectListener(connectListener)
            setNewPlayListener(playerListener)
            setBrowseResultListener(object : IBrowseListener {
                override fun onBrowse(resultCode: Int, resultList: List<LelinkServiceInfo>?) {
                    // A null or empty result clears the list instead of leaving stale devices
                    // shown.
                    if (resultList.isNullOrEmpty()) {
                        deviceDialog?.updateDevicesAsync(ArrayList())
                        return
                    }

                    // For example, if the connected device has ip A and the results hold services
                    // with ips A and B, only the entry for A is created with its selected flag
                    // true. With no connection, every entry is false.
                    val currentDevice = getConnectedService()
                    val devices = resultList.map { service ->
                        DialogPicker(
                            service.name,
                            service,
                            currentDevice != null && currentDevice.ip == service.ip
                        )
                    }
                    deviceDialog?.updateDevicesAsync(devices)
                }
            })
        }
    }

    fun showVideoPostSearchDialog(context: Context, url: String?, view: View) {
        // This is declared as a nullable var first so that the browse callback below can capture
        // the dialog.
        var searchDialog: SingleFilterFixedHightDialog<DialogPicker<LelinkServiceInfo>>? = null
        searchDialog = SingleFilterFixedHightDialog<DialogPicker<LelinkServiceInfo>>(
            context = context,
            title = MLang.getString("Searching_devices").toString(),
            dataList = ArrayList()
        ).apply {
            // Unlike the link dialog, a selection here does not disconnect existing devices first.
            // A null picker is ignored.
            itemSelectListener = { picker ->
                picker?.let {
                    val device = it.code
                    LelinkSourceSDK.getInstance()
                        .startPlayMediaImmed(device, url ?: "", 102, false)
                    ToastUtil.showNormal(MLang.getDynamicString("Casting_to", it.desc))
                }
            }
            show()
            // Dismissing only stops browsing; no shared state is cleared on this path.
            setOnDismissListener { dialog ->
                stopBrowseOnDismissSearch(dialog)
            }
        }

        LelinkSourceSDK.getInstance().run {
            startBrowse()
            setBrowseResultListener(object : IBrowseListener {
                override fun onBrowse(resultCode: Int, resultList: List<LelinkServiceInfo>?) {
                    // Null or empty results are ignored, so the list keeps its last contents.
                    // Every device is listed unselected.
                    if (!resultList.isNullOrEmpty()) {
                        val devices = resultList.map {
                            DialogPicker(it.name, it, false)
                        }
                        // The update is posted through the passed view's message queue, so the
                        // dialog changes on that view's thread.
                        view.post {
                            searchDialog?.updateData(devices)
                        }
                    }
                }
            })
        }
    }

    /**
     * 断开所有已连接设备
     */
    private fun disconnectAllDevices() {
        // A null connection list returns early; otherwise each connected device is disconnected in
        // turn on the shared SDK instance.
        val connectedDevices = LelinkSourceSDK.getInstance().connectInfos ?: return
        for (device in connectedDevices) {
            LelinkSourceSDK.getInstance().disconnect(device)
        }
    }
}
