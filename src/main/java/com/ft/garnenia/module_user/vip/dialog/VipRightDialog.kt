package com.ft.garnenia.module_user.vip.dialog

import android.content.Context
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.DialogVipRightBinding
import com.ft.garnenia.module_user.vip.adapter.VipRightBannerAdapter
import com.ft.garnenia.module_user.vip.bean.VipRightBean
import com.ft.garnenia.module_user.vip.bean.VipRightType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter

/**
 * 黑卡权益弹窗：所有权益一页一张，打开时停在点击的那一项；生日权益可去完善生日，专属客服可直接联系客服
 */
class VipRightDialog(context: Context, private val rightType: Int, private val rights: List<VipRightBean>) :
    CenterPopupView(context) {

    companion object {
        fun show(context: Context, rightType: Int, rights: List<VipRightBean>) {
            XPopup.Builder(context).asCustom(VipRightDialog(context, rightType, rights)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_right

    override fun onCreate() {
        super.onCreate()
        val binding = DialogVipRightBinding.bind(popupImplView)
        binding.ivClose.onDefaultClick { dismiss() }
        val adapter = VipRightBannerAdapter { type -> onRightAction(type) }
        binding.bannerRight.setAdapter(adapter)
        // 从点击的权益开始展示，找不到时从第一项开始
        val index = rights.indexOfFirst { it.rightType == rightType }.coerceAtLeast(0)
        binding.bannerRight.isAutoLoop(false)
        binding.bannerRight.setStartPosition(index + 1)
        binding.bannerRight.setDatas(rights)
    }

    private fun onRightAction(type: Int) {
        when (type) {
            VipRightType.BIRTHDAY_RIGHT.type -> {
                TheRouter.build("flutter/user/userInfo").withBoolean("openBirthday", true).navigation()
            }
            VipRightType.SERVICE.type -> {
                // 第一个启用的客服
                val aide = CommonStore.instance.getAppConfig()?.aideData?.firstOrNull { it?.enable == 1 } ?: return
                TheRouter.build("native/chat/c2cChat?needLogin=true&chatId=" + aide.imUid).navigation()
            }
        }
        dismiss()
    }
}
