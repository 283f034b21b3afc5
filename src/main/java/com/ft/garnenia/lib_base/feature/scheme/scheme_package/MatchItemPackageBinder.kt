/*
 * Binds each ComboWrapper row of a package list. It picks the discount image by whether the
 * language provider reports Chinese, sets localized labels, styles the buy button with a
 * top-to-bottom gradient and shows the combo title. A click anywhere on the row reports the combo
 * and the wrapper's position through callBack. The language provider is looked up through
 * TheRouter once, on first use.
 */
package com.ft.garnenia.lib_base.feature.scheme.scheme_package

import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_base.bean.ComboWrapper
import com.ft.garnenia.lib_base.databinding.MatchItemPackageBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.therouter.TheRouter

class MatchItemPackageBinder(
    var callBack: (packageInfo: Combo,position:Int) -> Unit,
) : SLQuickItemBinderV4<ComboWrapper, MatchItemPackageBinding>() {
    /**
     * The lookup is lazy, and if no implementation is registered the first access throws, so
     * binding the first row fails.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun MatchItemPackageBinding.convert(
        item: ComboWrapper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<MatchItemPackageBinding>,
    ) {
        ivDiscount.setImageResource(
            if (iLangProvider.isChinese()) {
                R.drawable.base_ic_discount
            } else {
                R.drawable.base_ic_discount_foriegn
            }
        )
        tvBuy.text = MLang.getString("buy")
        tvBuy.setTextColor(tvBuy.context.resources.getColor(R.color.white))
        tvBuy.setGradientDrawable(
            createGradientDrawable(
                KBColor.gradient3,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
        )
        tvPackage.text = MLang.getString("Value_Package")
        tvPackageContent.text = item.combo.title
        root.onDefaultClick {
            // The position comes from the wrapper, not from the holder's adapter position.
            callBack(item.combo,item.position)
        }
    }
}
