/*
 * Binds one TradingRecordEntity to a row: skin colours, name, icon, formatted time and a signed
 * amount with its unit. accountFlow picks both the sign and the colour of the amount, and
 * accountType picks the unit.
 */
package com.ft.garnenia.module_user.recharge.record

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLQuickViewBindingItemBinder
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.module.user.databinding.UserItemTradingRecordBinding
import com.ft.garnenia.module_user.bean.TradingRecordEntity

class TradingRecordBinder :
    SLQuickViewBindingItemBinder<TradingRecordEntity, UserItemTradingRecordBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<UserItemTradingRecordBinding>,
        data: TradingRecordEntity
    ) {
        with(holder.viewBinding) {
            tvDesc.setTextColor(KBSkinUtil.getColor(KBColor.title))
            tvGold.setTextColor(
                KBSkinUtil.getColor(if (data.accountFlow == 1) KBColor.primary else KBColor.title)
            )
            tvTime.setTextColor(KBSkinUtil.getColor(KBColor.subtitle))
            underLine.setBackgroundColor(KBSkinUtil.getColor(KBColor.cardBg))
            tvDesc.text = data.tradeName
            ivType.loadDefault(data.icon)
            // createAt is in seconds
            tvTime.text = TimeUtils.millis2String(data.createAt * 1000L, "yyyy/MM/dd HH:mm")
            // An accountType of 1 uses the configured gold alias; any other type falls back to the
            // fixed K豆 unit.
            val unit = if (data.accountType == 1) AppInitStore.goldAlias.toString() else "K豆"
            // Example: accountFlow 1, tradeAmount 50 and accountType 2 give "+50K豆" in the primary
            // colour; any accountFlow other than 1 gets a minus sign and the title colour.
            tvGold.text = if (data.accountFlow == 1) {
                "+${data.tradeAmount}${unit}"
            } else {
                "-${data.tradeAmount}${unit}"
            }
        }
    }

    override fun onClick(
        holder: QuickViewBindingItemBinder.BinderVBHolder<UserItemTradingRecordBinding>,
        view: View,
        data: TradingRecordEntity,
        position: Int
    ) {
        // Adds nothing beyond the base click handling.
        super.onClick(holder, view, data, position)
    }
}
