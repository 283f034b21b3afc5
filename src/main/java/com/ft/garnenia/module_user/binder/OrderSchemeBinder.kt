/*
 * Fills one order-list row from an OrderSchemeWarrper: click handlers, a plan-service tag, the
 * order number and refund badge, a title, payment time and amount, and a nested list of matches.
 * The title is built in stages. The content-type branch may put a sales-type icon in front of it,
 * and the confidence branch then reads that text back and puts a star icon in front of the result.
 * A match-list adapter is picked by language through the lazily resolved iLangProvider. That
 * adapter is built and filled on every bind, after each match is given the order's category.
 */
package com.ft.garnenia.module_user.binder

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ItemOrderListSchemeBinding
import com.ft.garnenia.module_user.adapter.OrderMatchAdapter
import com.ft.garnenia.module_user.adapter.OrderMatchForeignAdapter
import com.ft.garnenia.module_user.bean.OrderMatch
import com.ft.garnenia.module_user.bean.OrderSchemeWarrper
import com.therouter.TheRouter

/*
 * 自定义订单列表item
 */
class OrderSchemeBinder : SLQuickItemBinderV2<OrderSchemeWarrper, ItemOrderListSchemeBinding>() {
    /**
     * Resolved through TheRouter on first use and then reused. If no ILangProvider is registered,
     * the first access throws. The language check picks both the five-star icon and the match
     * adapter.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    @SuppressLint("SetTextI18n")
    override fun ItemOrderListSchemeBinding.convert(item: OrderSchemeWarrper) {
        viewLine.setBackgroundColor(KBSkinUtil.getColor(KBColor.cardBg))
        // The row and the match cover open the same detail route. A null order id is passed as 0.
        root.onDefaultClick {
            TheRouter.build("flutter/order/orderDetailPage").withLong("orderId",item.data.id?:0L).navigation()
        }
        viewMatchCover.onDefaultClick {
            TheRouter.build("flutter/order/orderDetailPage").withLong("orderId",item.data.id?:0L).navigation()
        }

        //方案订单标签
        tvSchemeOrderTag.text = MLang.getString("plan_service")
        tvSchemeOrderTag.shapeDrawableBuilder.apply {
            solidColor = KBSkinUtil.getColorValue(KBColor.primary,0.05f)
        }.intoBackground()
        tvSchemeOrderTag.applyTextColor(KBColor.primary)
        tvSchemeOrderTag.setVisibleIf(item.showOrderTypeTag)

        includOrderId.apply {
            tvOrderId.setTextColor(KBSkinUtil.getColorValue(KBColor.title,0.8f))
            tvOrderId.text = MLang.getString("Order_ID") + "${item.data.id}"
            tvOrderRefund.apply {
                shapeDrawableBuilder.apply {
                    solidColor = KBSkinUtil.getColorValue(KBColor.warn,0.1f)
                }.intoBackground()
                applyTextColor(KBColor.warn)

                val status = item.data.orderStatus
                // Only status 9 or 10 shows the badge. Every other status hides it and clears its
                // text.
                setVisibleIf(status==9||status==10)
                text = when(status){
                    9->MLang.getString("Refunded")
                    10->MLang.getString("Refund_if_don't_win")
                    else->""
                }
            }
        }

        //订单标题
        tvOrderTitle.apply {
            applyTextColor(KBColor.title)
            val orderTitle = item.data.content?.title?:""
            // Only contentType 4 can get an image prefix, and only for salesType 1, 2 or 3. Every
            // other type and sales type shows the plain title, with a null title shown as empty.
            when (item.data.content?.contentType) {
                2  -> {
                    text = orderTitle
                }

                4  -> {
                    val salesTypeDrawable = when (item.data.content?.salesType) {
                        1 -> R.drawable.ic_scheme_sales_type_1
                        2 -> R.drawable.ic_scheme_sales_type_2
                        3 -> R.drawable.ic_scheme_sales_type_3
                        else -> null
                    }

                    if (salesTypeDrawable == null) {
                        text = orderTitle
                    } else {
                        // ImageSpan draws at the drawable's bounds, so the bounds are set here to
                        // fix the icon at 35x20 dp.
                        val drawable = ContextCompat.getDrawable(this.context, salesTypeDrawable)?.apply {
                            val width  = dpToPx(35)
                            val height = dpToPx(20)
                            setBounds(0, 0, width, height)
                        }

                        if (drawable != null) {
                            // The title gets two leading spaces. The span replaces only index 0
                            // with the icon, and index 1 stays as a space between the icon and the
                            // text.
                            val spannable = SpannableString("  $orderTitle")
                            spannable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            text = spannable
                        }
                    }
                }

                else -> {
                    text = orderTitle
                }
            }
        }

        //取各场赛事中最高的信心指数，5、6显示对应推荐图标
        val matches = item.data.content?.matches
        // Null confidences count as 0, and the highest value is then clamped to at least 0. For
        // example, [3, null, 6] gives 6 and shows the six-star icon. A null or empty match list
        // gives 0 and adds no icon.
        val confidence = matches?.maxOfOrNull { it.confidence?:0 }?.coerceAtLeast(0)?:0
        Log.i("confidence","convert: ${confidence}")
        when(confidence){
            5->{
                // Only the five-star icon has a separate version for non-Chinese languages. The
                // six-star icon is the same for all languages.
                val iconRes =  if (iLangProvider.isChinese()) com.ft.garnenia.lib_base.R.drawable.ic_scheme_five_star_recommend else com.ft.garnenia.lib_base.R.drawable.ic_scheme_five_star_recommend_forigen
                val drawable = ContextCompat.getDrawable(
                    this@OrderSchemeBinder.context, iconRes
                )
                if (drawable != null) {
                    val width  = dpToPx(54)
                    val height = dpToPx(16)
                    drawable.setBounds(0, 0, width, height)
                    // The current title text is prepended rather than the raw title.
                    // TextUtils.concat keeps any sales-type span, so the star icon ends up before
                    // the sales-type icon. The two added spaces work the same way as above, with
                    // index 0 becoming the icon.
                    val spannable = SpannableString(TextUtils.concat("  ", tvOrderTitle.text))
                    spannable.setSpan(
                        ImageSpan(
                            drawable,
                            DynamicDrawableSpan.ALIGN_CENTER
                        ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    tvOrderTitle.text = spannable
                }
            }
            6->{
                val iconRes =  com.ft.garnenia.lib_base.R.drawable.ic_scheme_six_star_recommend
                val drawable = ContextCompat.getDrawable(
                    this@OrderSchemeBinder.context, iconRes
                )
                if (drawable != null) {
                    val width  = dpToPx(54)
                    val height = dpToPx(16)
                    drawable.setBounds(0, 0, width, height)
                    val spannable = SpannableString(TextUtils.concat("  ", tvOrderTitle.text))
                    spannable.setSpan(
                        ImageSpan(
                            drawable,
                            DynamicDrawableSpan.ALIGN_CENTER
                        ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    tvOrderTitle.text = spannable
                }
            }
            else->tvOrderTitle.text = tvOrderTitle.text
        }

        //订单时间
        includOrderTime.apply {
            tvOrderTime.apply {
                applyTextColor(KBColor.tip)
                // orderTime is treated as seconds and multiplied by 1000 for the millisecond
                // formatter. A null time becomes 0 ms.
                text = MLang.getString("Payment_time") + TimeUtils.millis2String((item.data.orderTime?:0L) * 1000L, "yyyy/MM/dd HH:mm")
            }

            // The label is drawn in the tip colour and the price in the warn colour, with four
            // spaces between them. A null price is shown as 0.
            val orderAmountSpan = SpanUtils.with(tvOrderAmount)
                .append("${MLang.getString("Actual_Payment_K_Gold")}")
                .setForegroundColor(KBSkinUtil.getColor(KBColor.tip))
                .appendSpace(4)
                .append("${item.data.orderPrice?:0}")
                .setForegroundColor(KBSkinUtil.getColor(KBColor.warn))
                .create()
            tvOrderAmount.text = orderAmountSpan
        }

        // Only a null match list hides the nested list and ends the bind here. An empty list keeps
        // it visible, and the adapter later gets an empty list.
        if (item.data.content?.matches==null){
            rvOrderMatch.setVisibleIf(false)
            return
        }else
            rvOrderMatch.setVisibleIf(true)

        //订单包含的赛事信息
        val orderMatchAdapter: BaseQuickAdapter<OrderMatch, BaseViewHolder> = if (iLangProvider.isChinese()){
            OrderMatchAdapter()
        }  else{
            OrderMatchForeignAdapter()
        }
        rvOrderMatch.setupRecyclerViewWithDefaults(
            adapter = orderMatchAdapter,
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: androidx.recyclerview.widget.RecyclerView,
                    state: androidx.recyclerview.widget.RecyclerView.State
                ) {
                    val position = parent.getChildViewHolder(view)?: return
                    val currentPosition = position.adapterPosition
                    val viewType = position.itemViewType

                    // Every match row, including the first, gets an 8 dp top offset. The other
                    // values read above do not change it.
                    outRect.top = dpToPx(8)
                }
            }
        )

        // This cannot be null here, because the null case returned before the adapter was set up.
        val orderMatches = item.data.content?.matches!!
        // The order's category is written onto each OrderMatch object itself before the list is
        // submitted, so the adapter can read it from every match.
        orderMatches.forEach { match ->
            match.category = item.data.category
        }

        orderMatchAdapter.setList(orderMatches)
    }
}
