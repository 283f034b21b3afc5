/*
 * Builds two centered dialogs on BaseDialog and decides, after a follow or reservation, whether to
 * show a push-guide dialog or just a toast. showFollowHint reads the "follow_push_hint" flag from
 * LocalStore. When that flag is false and forceHide is not set, it shows the guide dialog;
 * otherwise it only toasts. The guide dialog's checkbox writes back to the same flag when either
 * button is tapped, so ticking it turns later calls into toasts. createHintActionDialog is a
 * generic two-button dialog that runs a caller-supplied action on confirm.
 */
package com.ft.garnenia.lib_base.dialog

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.databinding.CommonDialogConfirmDoubleBtnBinding
import com.ft.garnenia.lib_base.databinding.DialogFollowConfirmDoubleBtnBinding
import com.ft.garnenia.lib_base.ext.setClickThrottle
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.openNotificationSettings
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.ToastUtil
import com.therouter.TheRouter

/**
 * 关注成功后的推送引导弹框
 */
fun showFollowHint(context: Context, followType: Int, forceHide: Boolean = false) {
    val hasShowHint =
        LocalStore.defaultLocalStore.getBool("follow_push_hint")
    Log.i("MATCH_FOLLOW_EVENT", "observeEvent: $hasShowHint---$forceHide")
    // Example: flag false and forceHide false shows the dialog. Flag true or forceHide true only
    // toasts: type 3 gets the reservation text, while 1 and any other value get the follow-success
    // text.
    if (!hasShowHint && !forceHide) {
        context.createFollowPushHintDialog(followType).show()
    } else {
        when (followType) {
            1 -> ToastUtil.showNormal(MLang.getString("Focus_on_success").toString())
            3 -> ToastUtil.showNormal(MLang.getString("Reservation_confirmed").toString())
            else -> ToastUtil.showNormal(MLang.getString("Focus_on_success").toString())
        }
    }
}

/**
 * Returns the dialog without showing it; the caller must call show().
 */
fun Context.createFollowPushHintDialog(followType: Int): BaseDialog {
    return object : BaseDialog(this) {

        /**
         * Declared above init, so it is inflated first; Kotlin runs initializers in textual order,
         * and init needs binding for setContentView and refreshView.
         */
        val binding: DialogFollowConfirmDoubleBtnBinding =
            DialogFollowConfirmDoubleBtnBinding.inflate(LayoutInflater.from(getContext()))

        init {
            setContentView(binding.root)
            setWindowAttr(Gravity.CENTER, 0.8f)
            // Outside touches are ignored but back still cancels, and cancelling that way does not
            // save the checkbox, since only the two buttons call put2.
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            refreshView()
        }

        fun refreshView() {
            binding.tvTitle.setTextColor(0xFF24262A.toInt())
            binding.tvSure.setTextColor(Color.WHITE)
            binding.tvCancel.setTextColor(0xFF1A28F1.toInt())
            // Type 3 uses reservation wording with later/start buttons; type 1 and every other
            // value use follow-success wording, and only types other than 1 and 3 get the expert
            // push content.
            when (followType) {
                1 -> {
                    binding.tvTitle.text = MLang.getString("Focus_on_success").toString()
                    binding.tvContent.text = MLang.getString("Turn_push").toString()
                    binding.tvNextNotTip.text = MLang.getString("Don't_remind").toString()
                    binding.tvCancel.text = MLang.getString("Isee").toString()
                    binding.tvSure.text = MLang.getString("Go_to_Settings").toString()
                }

                3 -> {
                    binding.tvTitle.text = MLang.getString("Reservation_confirmed").toString()
                    binding.tvContent.text = MLang.getString("Turn_push").toString()
                    binding.tvNextNotTip.text = MLang.getString("Don't_remind").toString()
                    binding.tvCancel.text = MLang.getString("say_later").toString()
                    binding.tvSure.text = MLang.getString("Start_now").toString()
                }

                else -> {
                    binding.tvTitle.text = MLang.getString("Focus_on_success").toString()
                    binding.tvContent.text = MLang.getString("Turn_expert_push").toString()
                    binding.tvNextNotTip.text = MLang.getString("Don't_remind").toString()
                    binding.tvCancel.text = MLang.getString("Isee").toString()
                    binding.tvSure.text = MLang.getString("Go_to_Settings").toString()
                }
            }
            // 勾选状态即"不再提醒"，关闭弹框时保存
            val hasShowHint =
                LocalStore.defaultLocalStore.getBool("follow_push_hint")
            // Starts from the stored flag. When reached through showFollowHint the flag is false,
            // so the box starts unchecked unless the dialog is built directly.
            binding.ivCheck.isSelected = hasShowHint
            binding.ivCheck.setOnClickListener {
                binding.ivCheck.isSelected = !binding.ivCheck.isSelected
            }
            binding.tvCancel.setClickThrottle {
                // Writes the current check state either way, so an unchecked box stores false.
                LocalStore.defaultLocalStore.put2("follow_push_hint", binding.ivCheck.isSelected)
                dismiss()
            }
            binding.tvSure.setClickThrottle {
                LocalStore.defaultLocalStore.put2("follow_push_hint", binding.ivCheck.isSelected)
                // Type 3 opens the system notification settings; other types navigate to the
                // in-app push settings route.
                if (followType == 3) {
                    context.openNotificationSettings()
                } else {
                    TheRouter.build("native/mine/pushSetting").navigation()
                }
                dismiss()
            }
        }

    }
}

/**
 * 通用的二选一对话框。
 *
 * @param title dialog 标题
 * @param content dialog 内容
 * @param confirmStr 确认按钮文案
 * @param cancelStr 取消按钮文案
 * @param confirm 点击确认按钮的回调（dismiss 前调用）
 */
fun Context.createHintActionDialog(
    title: String = MLang.getString("Tips11").toString(),
    content: String = "",
    confirmStr: String = MLang.getString("Confirm").toString(),
    cancelStr: String = MLang.getString("Cancel").toString(),
    confirm: () -> Unit = {}
): BaseDialog {
    // Same inflate-then-init ordering as the follow dialog, but it keeps no state between
    // showings.
    return object : BaseDialog(this) {

        val binding: CommonDialogConfirmDoubleBtnBinding =
            CommonDialogConfirmDoubleBtnBinding.inflate(LayoutInflater.from(getContext()))

        init {
            setContentView(binding.getRoot())
            setWindowAttr(Gravity.CENTER, 0.8f)
            // Tapping outside dismisses without running confirm, just like the cancel button.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            refreshView()
        }

        fun refreshView() {
            binding.tvTitle.text = title
            binding.tvTitle.setTextColor(0xFF24262A.toInt())
            binding.tvSure.text = confirmStr
            binding.tvSure.setTextColor(KBColor.primary.getSkinColor())
            binding.tvCancel.text = cancelStr
            binding.tvCancel.setTextColor(0xFF8A8F9D.toInt())
            binding.tvContent.applyTextColor(KBColor.subtitle)
            // An empty content, which is the default, hides the content view and leaves a
            // title-and-buttons dialog.
            binding.tvContent.setVisibleIf(content.isNotEmpty())
            binding.tvContent.text = content
            binding.tvCancel.setClickThrottle { dismiss() }
            binding.tvSure.setClickThrottle {
                // confirm runs before dismiss, so the callback executes while the dialog is still
                // showing.
                confirm()
                dismiss()
            }
        }
    }
}

/**
 * 订阅（关注专家）成功后的推送引导，与 showFollowHint 同一个弹框：1 关注成功，其它为专家关注
 */
fun showSubscribeHint(context: Context, followType: Int) = showFollowHint(context, followType)
