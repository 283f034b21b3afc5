/*
 * Bottom popup for typing a danmaku during a live stream. onCreate sets the localized texts and
 * enables the send button only while the field has text. It also opens the keyboard after a short
 * delay. Both the button and the keyboard's send action go through send, which warns on empty
 * input.
 */
package com.ft.garnenia.module_match.dialog

import android.content.Context
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.addTextWatcher
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_util.toastWarn
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.DialogDanmakuInputBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 横屏直播的弹幕输入框：发送时把去掉首尾空格后的非空文字交给 onSend，然后关闭
 */
class DialogDanmakuInput(
    context: Context,
    private val onSend: (danmakuStr: String) -> Unit
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate. dismiss checks isInitialized so that a dismiss before onCreate does
     * not throw.
     */
    private lateinit var mBinding: DialogDanmakuInputBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_danmaku_input
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogDanmakuInputBinding.bind(getPopupImplView())
        with(mBinding) {
            sllInput.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            etDanmakuInput.hint = MLang.getString("Send_barrage")
            tvSend.text = MLang.getString("send1")
            // 输入为空时发送按钮不可用
            tvSend.isEnabled = false
            // Text made only of spaces still enables the button; send then trims it to empty and
            // just shows a warning.
            etDanmakuInput.addTextWatcher { afterTextChanged = { tvSend.isEnabled = !it.isNullOrEmpty() } }
            tvSend.onDefaultClick {
                send(etDanmakuInput.text.trim().toString())
            }
            // Returning true consumes every editor action, including those other than send.
            etDanmakuInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send(etDanmakuInput.text.trim().toString())
                }
                true
            }
            // Focus and the soft keyboard are requested 200 ms after onCreate rather than at once.
            etDanmakuInput.postDelayed({
                etDanmakuInput.requestFocus()
                KeyboardUtils.showSoftInput(etDanmakuInput, 0)
            }, 200)
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (::mBinding.isInitialized) {
            KeyboardUtils.hideSoftInput(mBinding.etDanmakuInput)
        }
    }

    private fun send(content: String) {
        // 空内容只提示，不关闭输入框
        if (content.isEmpty()) {
            toastWarn(MLang.getString("No_input_content"))
            return
        }
        onSend.invoke(content)
        dismiss()
    }

    companion object {
        /**
         * 弹出弹幕输入框
         *
         * @param context 上下文
         * @param onSend 发送弹幕的回调
         */
        fun show(context: Context, onSend: (danmakuStr: String) -> Unit): DialogDanmakuInput {
            val input = DialogDanmakuInput(context, onSend)
            // isDestroyOnDismiss means each call to show builds a fresh popup. The returned
            // instance lets the caller dismiss it later.
            XPopup.Builder(context)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(input)
                .show()
            return input
        }
    }
}
