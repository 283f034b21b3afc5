/*
 * Binds one VIP right entry to its row: it draws the icon and the title in a fixed light color,
 * shows the tip only for the birthday right while the user has no birthday stored, and reports row
 * taps through clickCallback.
 */
package com.ft.garnenia.module_user.vip.binder

import android.graphics.Color
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.module.user.databinding.ItemVipRightBinding
import com.ft.garnenia.module_user.vip.bean.VipRightBean
import com.ft.garnenia.module_user.vip.bean.VipRightType
import com.therouter.TheRouter

/**
 * 会员权益
 */
class VipRightBinder(var clickCallback: (type: Int) -> Unit) : SLQuickItemBinderV4<VipRightBean, ItemVipRightBinding>() {
    /**
     * Looked up from TheRouter on first access; an exception is thrown if no ILangProvider is
     * registered.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemVipRightBinding.convert(item: VipRightBean, holder: QuickViewBindingItemBinder.BinderVBHolder<ItemVipRightBinding>) {
        tvRightName.setTextColor(Color.parseColor("#E8E6E3"))
        ivRightIcon.setImageResource(item.icon1)
        tvRightName.text = item.rightTitle

        if (item.rightType == VipRightType.BIRTHDAY_RIGHT.type) {
            //生日权益是否有数据
            val user = UserInfoStore.instance.getUserInfo()
            // A missing user or a missing birthday counts as 0, so the tip is shown in both cases.
            val isHas = (user?.birthday ?: 0L) > 0
            tip.setVisibleIf(!isHas)
        } else {
            tip.setVisibleIf(false)
        }


        root.onDefaultClick {
            // Sends the 1-based row position, so the first row reports 1; RecyclerView's
            // NO_POSITION (-1) would arrive as 0.
            clickCallback.invoke(holder.bindingAdapterPosition + 1)
        }
    }
}
