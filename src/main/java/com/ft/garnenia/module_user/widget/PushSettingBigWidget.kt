/*
 * A push-notification setting row with a switch, a title and a description, inflated into this
 * ConstraintLayout. Two overlays cover the switch. While the row is disabled, llCover is shown and
 * answers taps with a localized toast asking the user to enable push. While no user is logged in,
 * switchCover is shown and passes taps to UserInfoStore.checkLoggedIn(). The host sets the texts,
 * registers a listener, and drives state through setEnableState and setOpenState. Login state is
 * read again only in init and in those two setters.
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
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_util.toastInfo
import com.ft.garnenia.module.user.databinding.WidgetPushSettingBigBinding

@SuppressLint("ViewConstructor")
class PushSettingBigWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    lateinit var binding: WidgetPushSettingBigBinding

    //总开关初始化一个开启状态
    private var enabled:Boolean = true
    init {
        // Inflating with attachToRoot true makes the layout children of this view. Only the login
        // overlay is set here; llCover keeps its inflated visibility until setEnableState is first
        // called.
        binding = WidgetPushSettingBigBinding.inflate(LayoutInflater.from(context),this,true).apply {
            tvSettingTip.applyTextColor(KBColor.title)
            tvSettingTipDes.applyTextColor(KBColor.subtitle)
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

    /**
     * For example, setEnableState(false) shows llCover, so taps reach it and raise the toast.
     */
    private fun applyCoverState() = binding.llCover.setVisibleIf(!enabled)
    private fun applySwitchCoverState() = binding.switchCover.setVisibleIf(!UserInfoStore.isLoggedIn())

    fun setTipTexts(tvSettingTip: String, tvSettingTipDes: String){
        binding.run {
            this.tvSettingTip.text = tvSettingTip
            this.tvSettingTipDes.text = tvSettingTipDes
        }
    }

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
        // Setting isChecked calls a listener registered through setOnCheckedChangeListener
        // whenever the value really changes. A host that registers first therefore gets its own
        // initial state back as a change.
        binding.switchSetting.isChecked = open
        applySwitchCoverState()
    }

}
