/*
 * A compact push-notification setting row with a switch, a single title and a divider line,
 * inflated into this ConstraintLayout. llCover covers the switch while the row is disabled and
 * shows a localized toast asking the user to enable push. switchCover covers it while no user is
 * logged in and passes taps to UserInfoStore.checkLoggedIn(). Callers drive it through
 * setEnableState and setOpenState, the only places besides init that read the login state again.
 */
package com.ft.garnenia.module_user.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module.user.databinding.WidgetPushSettingSmallBinding

@SuppressLint("ViewConstructor")
class PushSettingSmallWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context,attrs){
    lateinit var binding: WidgetPushSettingSmallBinding

    private var enabled: Boolean = true


    init {
        // The layout is attached directly to this view. llCover is not touched here, so its
        // visibility stays as inflated until setEnableState runs, even though enabled starts as
        // true.
        binding = WidgetPushSettingSmallBinding.inflate(LayoutInflater.from(context),this,true).apply {
            tvSettingTip.applyTextColor(KBColor.title)
            viewLine.applyBackgroundColor(KBColor.cardBg)
            switchCover.setVisibleIf(!UserInfoStore.isLoggedIn())
        }
        initListener()
    }

    private fun initListener(){
        binding.llCover.onDefaultClick {
            toastInfo(MLang.getText("Please_enable_push"))
        }
        binding.switchCover.onDefaultClick {
            UserInfoStore.checkLoggedIn()
        }
    }

    private fun applyCoverState() = binding.llCover.setVisibleIf(!enabled)
    /**
     * For example, after a login the switch stays covered until setEnableState or setOpenState is
     * called again.
     */
    private fun applySwitchCoverState() = binding.switchCover.setVisibleIf(!UserInfoStore.isLoggedIn())


    fun getIsOpen() =binding.switchSetting.isChecked

    fun setEnableState(enable: Boolean){
        this.enabled = enable
        applyCoverState()
        applySwitchCoverState()
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener){
        binding.switchSetting.setOnCheckedChangeListener(listener)
    }

    fun setOpenState(open: Boolean){
        // Changing isChecked calls the registered OnCheckedChangeListener. Calling this after
        // setOnCheckedChangeListener with a different value therefore reports the change to the
        // host.
        binding.switchSetting.isChecked = open
        applySwitchCoverState()
    }

    fun setText(tvSettingTip: String){
        binding.tvSettingTip.text = tvSettingTip
    }
}
