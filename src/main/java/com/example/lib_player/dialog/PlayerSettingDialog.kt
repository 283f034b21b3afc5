/*
 * Bottom settings sheet for playback: onCreate binds the layout, fills its labels with localized
 * strings and wires two switches to PlayerMoreMenuTools. The background-play checkbox writes every
 * change straight through. The small-window checkbox is changed only from its covering view, and
 * each branch re-reads the stored setting after writing it instead of toggling the box locally.
 * The companion's show2 builds an instance and shows it through XPopup.
 */
package com.example.lib_player.dialog

import android.content.Context
import com.bytedance.applog.tracker.Tracker
import com.example.lib_player.PlayerMoreMenuTools
import com.example.lib_player.floatview.FloatWindowUtil
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_player.R
import com.ft.garnenia.lib_player.databinding.DialogPlayerSettingBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class PlayerSettingDialog(context: Context) : BottomPopupView(context) {

    /**
     * Null until onCreate binds it, so every access goes through a safe call.
     */
    private var binding: DialogPlayerSettingBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_player_setting

    override fun onCreate() {
        super.onCreate()
        // Binds to the content view inflated from getImplLayoutId.
        binding = DialogPlayerSettingBinding.bind(popupImplView)
        binding?.run {
            tvGenerate001.text = MLang.getString("Playback_Settings")
            tvGenerate002.text = MLang.getString("Background_playback")
            tvGenerate003.text = MLang.getString("continue_playing")
            tvGenerate004.text = MLang.getString("Small_window")
            tvGenerate005.text = MLang.getString("After_exiting")
            ivCancel.onDefaultClick {
                this@PlayerSettingDialog.dismiss()
            }
            // The stored value is loaded before the listener is attached, so setting the initial
            // state does not write the setting back.
            cbBackgroundPlay.isChecked = PlayerMoreMenuTools.isBackgroundPlayEnabled()
            cbBackgroundPlay.setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                PlayerMoreMenuTools.setBackgroundPlay(isChecked)
            }

            // 初始化小窗开关状态
            cbSmallWindowPlay.isChecked = PlayerMoreMenuTools.isSmallWindowPlayEnabled()
            // 让遮罩可点击，总是有效
            tvSmallWindowPlayCover.onDefaultClick {
                // 如果当前已开启，直接关闭
                if (cbSmallWindowPlay.isChecked) {
                    // The box is set from PlayerMoreMenuTools rather than to false, so it shows
                    // whatever was actually stored.
                    PlayerMoreMenuTools.setSmallWindowPlay(false)
                    cbSmallWindowPlay.isChecked = PlayerMoreMenuTools.isSmallWindowPlayEnabled()
                } else {
                    // 检查悬浮窗权限
                    if (FloatWindowUtil.canShowFloat(activity)) {
                        PlayerMoreMenuTools.setSmallWindowPlay(true)
                        cbSmallWindowPlay.isChecked = PlayerMoreMenuTools.isSmallWindowPlayEnabled()
                    } else {
                        // 未授权时弹框引导
                        PlayerMoreMenuTools.showFloatWindowPermissionRequest(activity, {
                            // 授权成功后开启小窗
                            PlayerMoreMenuTools.setSmallWindowPlay(true)
                            // Runs only when the permission request reports success.
                            cbSmallWindowPlay.isChecked = PlayerMoreMenuTools.isSmallWindowPlayEnabled()
                        })
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 显示设置弹框
         */
        fun show2(context: Context): PlayerSettingDialog {
            // XPopup destroys the view on dismiss, so each call builds a fresh instance; the
            // instance is returned so the caller can keep or dismiss it.
            val dialog = PlayerSettingDialog(context)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

}
