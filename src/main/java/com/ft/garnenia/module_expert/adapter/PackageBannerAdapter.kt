/*
 * Binds package offers (Combo) into banner pages: onCreateHolder inflates a full-size page into a
 * PackageBannerViewHolder, and onBindView fills it with localized labels, a gradient buy button
 * and the combo title. Tapping a page opens the package detail route with the combo's goodsId and
 * its 1-based banner position.
 */
package com.ft.garnenia.module_expert.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_expert.bean.Combo
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter

class PackageBannerAdapter : BannerAdapter<Combo, PackageBannerViewHolder>(mutableListOf()) {
    /**
     * Resolved through TheRouter on first bind, not at construction; if no ILangProvider is
     * registered, that first access throws.
     */
    val iLangProvider by lazy {
        TheRouter.get(ILangProvider::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PackageBannerViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.match_item_package, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PackageBannerViewHolder(view)
    }

    override fun onBindView(
        holder: PackageBannerViewHolder?,
        data: Combo?,
        position: Int,
        size: Int
    ) {
        holder?.apply {
            // The discount artwork depends on whether the provider reports Chinese.
            discountIcon.setImageResource(
                if (iLangProvider.isChinese()) R.drawable.base_ic_discount
                else R.drawable.base_ic_discount_foriegn
            )
            packageName.text = MLang.getString("Value_Package")
            buyButton.text = MLang.getString("purchase")
            // The gradient is rebuilt on every bind, running top to bottom between the two colors
            // in the string.
            buyButton.setGradientDrawable(
                createGradientDrawableFromString(
                    "#FFF33A00|#FFFFA928",
                    GradientDrawable.Orientation.TOP_BOTTOM
                )
            )
            packageContent.text = data?.title
            packageLayout.onDefaultClick {
                // goodsId falls back to 0 when absent, and sourceLocation is position + 1, so the
                // first combo reports "1".
                TheRouter.build("flutter/discount/packageDetail")
                    .withLong(
                        "goodsId",
                        data?.goodsId ?: 0
                    )
                    .withString("sourcePage", "专家详情页")
                    .withString("sourceLocation", (position + 1).toString())
                    .navigation()
            }
        }
    }
}
