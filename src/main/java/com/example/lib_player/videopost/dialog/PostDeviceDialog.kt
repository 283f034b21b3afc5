/*
 * A bottom dialog that lists cast receivers found by the Lelink SDK, runs a timed search with a
 * retry action, and shows a stop-casting row. The device list passed in is the one handed to the
 * adapter, and it is changed only inside runnables posted to the views. Those runnables also show
 * or hide the stop row from the current selection flags. initView starts a search while the dialog
 * is built, and show then starts a background loop that ends the search once the countdown runs
 * out. Row taps and the stop row report to the caller through onDeviceSelected and onStopPost.
 */
package com.example.lib_player.videopost.dialog

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.com_skin.provider.getSkinColorWithAlpha
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_player.databinding.DialogPostDeviceBinding
import com.ft.garnenia.lib_player.databinding.ItemPostDialgDeviceBinding
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import kotlin.concurrent.thread

class PostDeviceDialog(
    context: Context,
    private val devices: MutableList<DialogPicker<LelinkServiceInfo>>
) : BaseDialog(context) {
    var logTag = "AAA PostDeviceDialog"
    private val bind = DialogPostDeviceBinding.inflate(LayoutInflater.from(context))
    /**
     * Seconds of searching left. startSearchDevice sets it to 30, and the loop lowers it once per
     * second while the animation plays.
     */
    var searchCountdown = 0

    private var adapter: Adapter = Adapter(devices)

    var onDeviceSelected: ((DialogPicker<LelinkServiceInfo>) -> Unit)? = null
    var onStopPost: (() -> Unit)? = null

    init {
        setContentView(bind.root)
        setWindowAttr(Gravity.BOTTOM, 1f)
        setCanceledOnTouchOutside(true)
        initView()
    }
    /**
     * Each call starts a new thread that wakes once a second and exits once the dialog is no
     * longer showing. For example, from 30 the countdown reaches -1 on the 31st animating tick,
     * and the 32nd tick calls stopSearchDevice, so a search lasts about 32 seconds. Ticks are
     * skipped while the animation is stopped, so the countdown does not move after a search ends.
     */
    fun initSearchLoop() {
        thread {
            while (this@PostDeviceDialog.isShowing) {
                if (bind.lottieView.isAnimating){
                    if (searchCountdown < 0) {
                        stopSearchDevice() // 回到主线程调用
                    } else {
                        searchCountdown--
                    }
                }

                SystemClock.sleep(1000)
            }
        }
    }

    fun initView() {
        bind.apply {
            tvGenerate001.text = MLang.getString("Screen_Cast")
            tvGenerate002.text = MLang.getString("Finish1")
            tvSearchState.text = MLang.getString("Searching_devices")
            tvLinkHint.text = MLang.getString("Ensure_Same_WiFi")
            ivClose.onDefaultClick {
                dismiss()
            }
            // Notifies the caller first, then clears every selection mark and hides this row.
            llStopPost.onDefaultClick {
                onStopPost?.invoke()
                clearSelectionAsync()
            }
            recyclerView.setupRecyclerViewWithDefaults(adapter)
            setGone(llStopPost) // 默认隐藏
            // The search begins while the dialog is being built, before show starts the countdown
            // loop.
            startSearchDevice()
        }
    }

    override fun show() {
        super.show()
        initSearchLoop()
    }
    // 用于刷新设备列表
    fun updateDevicesAsync(newData: List<DialogPicker<LelinkServiceInfo>>) {

        // Fills the list in place, keeping the instance the adapter was constructed with. The
        // same-WiFi hint is visible only while no device is listed.
        bind.recyclerView.post {
            this.devices.clear()
            this.devices.addAll(newData)
            bind.recyclerView.adapter?.notifyDataSetChanged()
            bind.tvLinkHint.apply {
                if (newData.isEmpty()) {
                    setVisible(this)
                } else {
                    setGone(this)
                }
            }

            // 更新 llStopPost 显示状态
            setGone(bind.llStopPost) // 先隐藏
            // The stop row follows the incoming isSelect flags; for example, three devices with
            // only the second selected leave the row visible.
            for (item in newData) {
                if (item.isSelect) {
                    setVisible(bind.llStopPost) // 至少一个选中则显示
                    break
                }
            }
        }

    }
    fun stopSearchDevice() {
        // The work is posted because this method is also called from the search loop thread. The
        // refresh row gets a click that restarts searching, and the state text becomes the
        // no-device message followed by a retry label in the primary colour.
        bind.lottieView.post {
            bind.llRefreshSearch.onDefaultClick {
                startSearchDevice()
            }
            SpanUtils.with(bind.tvSearchState)
                .append(MLang.getString("No_Device_Found").toString())
                .append(MLang.getString("Retry").toString())
                .setForegroundColor(KBColor.primary.getSkinColor())
                .create()
            bind.lottieView.cancelAnimation()
            bind.lottieView.setProgress(0f)
            LelinkSourceSDK.getInstance().stopBrowse()
        }
    }

    /**
     * @param device 需要选中的设备
     * 使 device 在 devices 中选中状态为 true，其它设备为 false
     * 并刷新 RecyclerView 显示效果
     */
    fun highlightDevice(device: LelinkServiceInfo) {
        // Rows are matched by ip, and every row sharing that ip is marked. For example, rows with
        // ips A and B and a device with ip B give A false and B true, and the stop row is shown. A
        // device whose ip matches no row clears all marks and hides the row.
        bind.recyclerView.post {
            var selectedFound = false
            devices.forEach { item ->
                if (item.code.ip == device.ip) {
                    item.isSelect = true
                    selectedFound = true
                } else {
                    item.isSelect = false
                }
            }
            // 更新停止按钮显示状态
            if (selectedFound){
                setVisible(bind.llStopPost)
            } else {
                setGone(bind.llStopPost)
            }
            bind.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun clearSelectionAsync() {
        bind.recyclerView.post {
            setGone(bind.llStopPost)
            devices.forEach { it.isSelect = false }
            bind.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
    fun startSearchDevice(){
        // Reset on the calling thread before the posted block runs, so a retry always starts from
        // a full countdown.
        searchCountdown = 30
        bind.lottieView.post {
            // An empty click action while searching, so the refresh row does nothing until
            // stopSearchDevice gives it the retry action again.
            bind.llRefreshSearch.onDefaultClick {
            }
            SpanUtils.with(bind.tvSearchState)
                .append(MLang.getString("Searching_devices").toString())
                .create()
            bind.lottieView.playAnimation()
            LelinkSourceSDK.getInstance().startBrowse()
        }
    }
    inner class Adapter(data:MutableList<DialogPicker<LelinkServiceInfo>>): SLSimpleQuickAdapter<DialogPicker<LelinkServiceInfo>, ItemPostDialgDeviceBinding>(data) {
        override fun ItemPostDialgDeviceBinding.convert(item: DialogPicker<LelinkServiceInfo>) {
            tvPostMark.text = MLang.getString("Casting")
            tvDeviceName.text = item.content
            // Selected rows get a 10% alpha primary background, primary text and the casting mark.
            // Other rows are reset in full because RecyclerView reuses row views.
            if (item.isSelect){
                rlItemContainer.setBackgroundColor( KBColor.primary.getSkinColorWithAlpha(0.1f))
                tvDeviceName.applyTextColor(KBColor.primary)
                setVisible(tvPostMark)
            } else {
                rlItemContainer.setBackgroundColor(Color.TRANSPARENT)
                tvDeviceName.applyTextColor(KBColor.title)
                setGone(tvPostMark)
            }
            root.onDefaultClick {
                // clearSelectionAsync only posts its work, so the callback runs first. Any
                // highlightDevice call it makes is posted after the clear and is applied after it.
                clearSelectionAsync()
                onDeviceSelected?.invoke(item)
            }
        }

    }
}
