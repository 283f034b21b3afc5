/*
 * Binds one row of a player's transfer history. It applies skin colors and tints and styles the
 * row background by the row's position in the adapter. It formats the transfer date and fills a
 * status cell with either a scaled fee or the transfer type text. It then fills both team logos
 * and names, using "-" for a missing name. Position checks compare holder.adapterPosition with
 * adapter.data.size, so the last-row styling depends on the whole list and not only on this item.
 */
package com.ft.garnenia.module_data.itembinder

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.bean.Transfer
import com.ft.garnenia.module_data.databinding.ItemPlayerTransferBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

class PlayerTransferBinder : SLQuickItemBinderV4<Transfer, ItemPlayerTransferBinding>() {

    @SuppressLint("SimpleDateFormat")
    override fun ItemPlayerTransferBinding.convert(
        item: Transfer,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPlayerTransferBinding>
    ) {
        tvTeamFrom.applyTextColor(KBColor.content)
        tvTeamTo.applyTextColor(KBColor.content)
        tvContractTime.applyTextColor(KBColor.content)
        tvContractState.applyTextColor(KBColor.content)
        viewLine1.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        viewLine2.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        // mutate() keeps this tint from spreading to other views that share the same drawable
        // resource.
        val transferDrawable = DrawableCompat.wrap(ivTransfer.drawable).mutate()
        DrawableCompat.setTintList(
            transferDrawable,
            ColorStateList.valueOf(KBSkinUtil.getColorValue(KBColor.primary))
        )

        // Alternating row background, rounded bottom corners on the last row
        val shapeDrawableBuilder = clTransferRoot.shapeDrawableBuilder
        // Even positions, starting with 0, use the reversal color and odd ones use the card
        // background, which gives the stripes.
        shapeDrawableBuilder.setSolidColor(
            if (holder.adapterPosition % 2 == 0) {
                KBSkinUtil.getColorValue(KBColor.reversal)
            } else {
                KBSkinUtil.getColorValue(KBColor.cardBg)
            }
        )
        // Only the last two radius arguments change: for the final row (position == size - 1) they
        // are 4dp, and otherwise every corner is 0.
        shapeDrawableBuilder.setRadius(
            0F,
            0F,
            if (adapter.data.size - 1 == holder.adapterPosition) {
                dpToPx(4).toFloat()
            } else {
                0F
            },
            if (adapter.data.size - 1 == holder.adapterPosition) {
                dpToPx(4).toFloat()
            } else {
                0F
            }
        )
        shapeDrawableBuilder.intoBackground()

        // The divider is hidden only on the last row, which gets the rounded corners instead.
        viewLine2.setVisibleIf(adapter.data.size - 1 != holder.adapterPosition)

        // The raw string is set first, so if the parsing below throws, the row still shows the
        // unformatted value.
        tvContractTime.text = item.transferTime

        // 转会时间-显示
        if (item.transferTime.isNullOrEmpty()) {
            tvContractTime.text = ""
        } else {
            try {
                // 格式化
                val transferTime = item.transferTime!!.substring(
                    0,
                    item.transferTime!!.indexOf('+')
                )

                val formatter =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                // 解析时间
                val transferDate = formatter.parse(transferTime)

                // f uses the device's default time zone, so the UTC instant is shown as a local
                // yyyy/MM/dd date.
                val f = SimpleDateFormat("yyyy/MM/dd")
                tvContractTime.text = f.format(transferDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 转会状态
        val time = (
                when {
                    (item.transferFee ?: 0L) > 0L -> {
                        // Reached only for a fee above 0; a null or non-positive fee goes to
                        // getTransferTypesStr() instead.
                        val transferFee = item.transferFee ?: 0L
                        // "0.##" with FLOOR keeps at most two decimals and truncates instead of
                        // rounding: 123456 moved four places is 12.3456, shown as 12.34.
                        val decimalFormat = DecimalFormat("0.##")
                        decimalFormat.roundingMode = RoundingMode.FLOOR
                        StringBuilder().let { builder ->
                            when {
                                // Tier example: 250000000 moves eight places to 2.5 under
                                // billion_euros; 50000 moves four places to 5 under 10000_Euros;
                                // 9999 falls to the Europe key unscaled.
                                transferFee.toFloat() >= 100000000 -> builder
                                    .append(
                                        MLang.getDynamicString(
                                            "billion_euros",
                                            decimalFormat.format(BigDecimal.valueOf(transferFee).movePointLeft(8)),
                                            0
                                        )
                                    )
                                transferFee.toFloat() >= 10000 -> builder.append(
                                    MLang.getDynamicString(
                                        "10000_Euros",
                                        decimalFormat.format(
                                            BigDecimal.valueOf(transferFee).movePointLeft(4)
                                        ),
                                        0
                                    )
                                )
                                else -> builder.append(
                                    MLang.getDynamicString(
                                        "Europe",
                                        transferFee.toString(),
                                        0
                                    )
                                )
                            }
                            builder
                        }.toString()
                    }
                    else -> item.getTransferTypesStr()
                }
                )
        tvContractState.text = time

        ivTeamFrom.loadTeamLogo(item.fromTeamLogo)
        // 转会队伍
        ivTeamTo.loadTeamLogo(item.toTeamLogo)

        // 转会队伍
        tvTeamFrom.text =
            if (item.fromTeamName.isNullOrEmpty()) "-" else item.fromTeamName
        tvTeamTo.text = if (item.toTeamName.isNullOrEmpty()) "-" else item.toTeamName
    }
}
