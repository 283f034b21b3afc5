/*
 * Drives the side-menu icons of a live room and runs one shared countdown for an item with a
 * positive timeCount. convert sizes each icon in dp from show_config and loads its logo. For a
 * timed item it either starts a new CountDownTimer or, when the same item instance is bound again,
 * points the running timer at the new TextView. Ticks write the remaining time into countdownView
 * through a Handler. onFinish invokes onLuckBagTimeCountDown. cancelCountdown stops the timer and
 * forgets the item, so the next bind starts over.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SLBaseQuickAdapter
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatElapsedClock
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.module_match.bean.RoomSideMenuBean
import com.ft.garnenia.module_match.databinding.ItemLiveRoomSideMenuBinding

class LiveSideMenuAdapter(var onLuckBagTimeCountDown: (() -> Unit)) :
    SLBaseQuickAdapter<RoomSideMenuBean, ItemLiveRoomSideMenuBinding>() {
    /**
     * One timer for the whole adapter: binding a different item with timeCount > 0 cancels the
     * running countdown, so only the most recently bound item counts down.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Last millisUntilFinished seen by onTick. It keeps its old value after cancel or finish.
     */
    var remainingMillis = 0L
    /**
     * Compared by identity (===), so an equal but newly created bean starts a fresh countdown.
     */
    private var countdownItem: RoomSideMenuBean? = null
    /**
     * The TextView the running timer writes into. It is swapped on rebind, so ticks follow
     * whichever holder now shows the item.
     */
    private var countdownView: TextView? = null
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLiveRoomSideMenuBinding>, item: RoomSideMenuBean
    ) {
        val binding = holder.viewBinding
        // Stops an animation left over from a recycled holder when this item should not animate.
        if (!item.showAnim) binding.ivAnimIcon.cancelAnimation()
        binding.tvCountDown.setGone()
        val linearParams = binding.ivAnimIcon.layoutParams as ViewGroup.LayoutParams
        linearParams.run {
            // Without show_config the icon gets 0×0 size. Example: width 24 becomes 24.dpToPx()
            // pixels.
            width = item.show_config?.width?.dpToPx() ?: 0
            height = item.show_config?.height?.dpToPx() ?: 0
        }
        binding.ivAnimIcon.layoutParams = linearParams
        binding.ivAnimIcon.loadDefault(item.show_config?.logo)
        if (item.timeCount > 0) {
            // Same instance and a live timer: keep the countdown running and only retarget the
            // view, so scrolling doesn't reset it.
            if (countdownItem === item && countDownTimer != null) {
                countdownView = binding.tvCountDown
            } else {
                startCountdown(binding.tvCountDown, item.timeCount)
                countdownItem = item
            }

        }
    }

    private fun startCountdown(textView: TextView, duration: Long) {
        // 取消之前的计时器（如果存在）
        countDownTimer?.cancel()
        // 创建主线程 Handler 用于切换到主线程更新 UI
        val mainHandler = Handler()
        countdownView = textView
        // 启动新的倒计时
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Interval is 1000 ms. With a duration of 65000 ms, ticks arrive about once a
                // second from just under 65000 downward.
                remainingMillis = millisUntilFinished
                mainHandler.post {
                    countdownView?.text =
                        if (millisUntilFinished <= 0) "00:00" else millisUntilFinished.formatElapsedClock()
                    Log.i("TASK_JOINED", "startCountdown: 开奖开奖 $millisUntilFinished")
                }
            }

            override fun onFinish() {
                // The callback is posted after the cancel, so it runs on a later pass of the
                // Handler's queue.
                countDownTimer?.cancel()
                mainHandler.post {
                    onLuckBagTimeCountDown.invoke()
                }
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        // Clearing the item means even the same instance restarts its countdown on the next
        // convert.
        countdownItem = null
    }
}
