/*
 * Drives a banner of recommended packages built from OtherInfoBean items, starting from an empty
 * mutable list. onCreateHolder inflates a full-size page, and onBindView fills it. Binding sets a
 * discount badge chosen by language, a gradient buy button, localized labels and the goods name,
 * and makes a tap open the package detail route.
 */
package com.ft.garnenia.module_scheme.packagegoods.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_scheme.packagegoods.bean.OtherInfoBean
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter

class PackageRecommendBannerAdapter :
    BannerAdapter<com.ft.garnenia.module_scheme.packagegoods.bean.OtherInfoBean, PackageRecommendBannerViewHolder>(
        mutableListOf()
    ) {
    /**
     * Resolved once, on first bind, through TheRouter. If no ILangProvider is registered, it
     * throws instead of returning null.
     */
    val langProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
    override fun onBindView(
        holder: PackageRecommendBannerViewHolder?,
        data: com.ft.garnenia.module_scheme.packagegoods.bean.OtherInfoBean?,
        position: Int,
        size: Int
    ) {
        holder?.run {
            discountView.setImageResource(
                if (langProvider.isChinese())
                    R.drawable.base_ic_discount
                else
                    R.drawable.base_ic_discount_foriegn
            )
            // The string packs two ARGB colours separated by '|', drawn as a top-to-bottom
            // gradient.
            buyView.gradientDrawable =
                "#FFF33A00|#FFFFA928".createGradientDrawableFromString(GradientDrawable.Orientation.TOP_BOTTOM)
            packageView.text = MLang.getString("Value_Package")
            buyView.text = MLang.getString("buy")
            // When data is null, the text is set to null.
            contentView.text =
                data?.goodsName
            // sourceLocation is one-based here, so the first page (position 0) reports "1".
            // goodsId falls back to 0 when data or its id is null.
            layoutView.onDefaultClick({
                TheRouter.build("flutter/discount/packageDetail")
                    .withLong("goodsId", data?.goodsId ?: 0L)
                    .withString("sourcePage", "套餐详情")
                    .withString(
                        "sourceLocation",
                        (position + 1).toString()
                    )
                    .navigation()
            })
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): PackageRecommendBannerViewHolder {
        return LayoutInflater.from(
            parent?.context
        ).inflate(
            R.layout.match_item_package, parent, false
        ).apply {
            // Replaces the inflated layout params with MATCH_PARENT in both directions, so each
            // page fills the banner.
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.let {
            PackageRecommendBannerViewHolder(it)
        }
    }
}
