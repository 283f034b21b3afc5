/*
 * Plays gift SVGA animations one after another in a bottom-aligned, full-size transparent dialog.
 * enqueueGift appends a message and starts playback only when nothing is playing. playFirstGift
 * takes the head of the queue, resolves its local file through GiftFileTools and plays it, or
 * skips it if the file is absent. The SVGA onFinished callback keeps the chain going until the
 * queue is empty. At that point playing is reset and a dismiss is posted. The playing flag is the
 * only guard against starting a second chain.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.FileUtils
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.ext.loadFileSvga
import com.ft.garnenia.module_match.GiftFileTools
import com.ft.garnenia.module_match.databinding.PopGiftAnimalBinding
import com.ft.garnenia.module_match.im.bean.ImMsgInfo
import com.opensource.svgaplayer.SVGACallback

class GiftAnimalPop(@JvmField var context: Context) :
    BaseDialog(context, R.style.transparentDialogStyle) {
    var binding: PopGiftAnimalBinding = PopGiftAnimalBinding.inflate(LayoutInflater.from(context))
    val msgQueue = mutableListOf<ImMsgInfo>()
    var svgaPaths = mutableListOf<String>()
    var playing = false
    init {
        setContentView(binding.root)

        setWindowAttr(Gravity.BOTTOM, 1f, 1f)
        initSvgaCallback()
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        // Replaces the window flags with FLAG_NOT_TOUCHABLE alone, so touches pass through to the
        // screen beneath the animation.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        window!!.attributes = layoutParams
        setCancelable(true)
    }

    private fun initSvgaCallback() {
        binding.svgaImageView.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                // More gifts queued while one was playing are continued here.
                if (msgQueue.isNotEmpty()) {
                    playFirstGift()
                } else {
                    playing = false
                    // Dismiss is posted to the container's message queue rather than called
                    // directly inside the player callback.
                    binding.cslContainer.post {
                        dismiss()
                    }
                }
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        }
    }

    /**
     * 取出消息队列的第一个礼物并播放其动画
     */
    private fun playFirstGift() {
        // The head is removed before the file check, so a gift without a local file is dropped,
        // not retried.
        val giftPath = GiftFileTools.getGiftFilePath(context, msgQueue.removeFirstOrNull()?.sku.toString())
        if (FileUtils.isFileExists(giftPath)) {
            loadFileSvga(context, binding.svgaImageView, giftPath)
        } else {
            // Recurses past missing files. Three missing files in a row cost three nested calls
            // before a playable one or the dismiss.
            if (msgQueue.isNotEmpty()) {
                playFirstGift()
            } else {
                playing = false
                binding.cslContainer.post {
                    dismiss()
                }
            }
        }
    }

    /**
     * 将新的礼物消息添加到播放队列中，并在合适的时机开始播放
     * @param msgInfo 包含礼物信息的消息对象，包括礼物ID和相关数据
     */
    fun enqueueGift(msgInfo: ImMsgInfo) {
        msgQueue.add(msgInfo)
        // When a chain is already running, the new message just waits in msgQueue.
        if (!playing) {
            playing = true
            playFirstGift()
        }
    }
}
