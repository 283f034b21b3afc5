/*
 * Shows a centered dialog, 70% of the window width, asking the user to authenticate through
 * WeChat, with all labels taken from the multi-language provider. The confirm button sends an
 * "EVENT_THIRD_LOGIN" message for the "WX" platform with "needBindAfter" set to true, then closes
 * the dialog. The companion check lets callers gate an action: it passes when the stored user info
 * exists and its speakAuth is 0, and otherwise opens this dialog.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.DialogWechatAuthHintBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.user.UserInfoStore

class WechatAuthHintDialog(context: Context) : BaseDialog(context) {
    
    /**
     * Inflated without a parent so the root can be set as the whole dialog content in init.
     */
    val binding = DialogWechatAuthHintBinding.inflate(LayoutInflater.from(context))
    
    init {
        setContentView(binding.root)
        setWindowAttr(Gravity.CENTER, 0.7f)
        
        // 设置文本内容
        binding.tvGenerate001.text = MLang.getString("Real_name_authentication")
        binding.tvGenerate002.text = MLang.getString("According_to_regulatory")
        binding.tvCancel.text = MLang.getString("talk_next_time")
        binding.tvWechatAuth.text = MLang.getString("WeChat_authentication")
        
        binding.tvWechatAuth.onDefaultClick {
            // 触发微信登录事件
            MsgSender.getInstance().dispatch(
                "EVENT_THIRD_LOGIN", bundleOf(
                    "thirdPlat" to "WX",
                    "needBindAfter" to true
                )
            )
            // The dialog closes right after the event is dispatched, so the login flow runs
            // outside it.
            dismiss()
        }
        
        binding.tvCancel.onDefaultClick {
            dismiss()
        }
    }
    
    companion object {
        /**
         * 检查微信认证状态
         * @param context Context
         * @return 如果已认证返回true，未认证则显示弹窗并返回false
         */
        fun checkWechatAuth(context: Context): Boolean {
            val userInfo = UserInfoStore.getUserInfo()
            // A missing user counts as not authenticated; any speakAuth other than 0, for example
            // 1, also opens the dialog.
            val isAuthenticated = userInfo != null && userInfo.speakAuth == 0
            
            if (isAuthenticated) {
                return true
            } else {
                // The dialog is shown without waiting for the user, so callers get false at once
                // and should stop their action.
                WechatAuthHintDialog(context).show()
                return false
            }
        }
    }
}
