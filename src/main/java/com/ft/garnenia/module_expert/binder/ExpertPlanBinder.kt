/*
 * Binds one expert plan row: it applies skin colours and builds a period/step label, then picks
 * one of two layouts. With matches, the match list is shown and the label is drawn as an image
 * inside the title; without matches, the label view sits in its own container next to a waiting
 * tip. A second branch on the sale status fills the publish-line text, the price or subscribed
 * badge, and the hit/miss icon. The label uses the inflater saved in onCreateViewBinding, so a
 * holder must be created before any bind.
 */
package com.ft.garnenia.module_expert.binder

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.ExpertPlanListItemBean
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatRelativeTimeWithSub
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.toBitmap
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.module_expert.R
import com.ft.garnenia.module_expert.adapter.PlanMatchAdapter
import com.ft.garnenia.module_expert.databinding.ItemExpertPlanBinding
import com.ft.garnenia.module_expert.databinding.LayoutPlanTopLableBinding
import com.therouter.TheRouter

class ExpertPlanBinder : SLQuickItemBinderV4<ExpertPlanListItemBean, ItemExpertPlanBinding>() {

    /**
     * Set in onCreateViewBinding and read in convert; because it is lateinit, reading it before
     * any holder is created throws.
     */
    lateinit var mLayoutInflater: LayoutInflater

    override fun ItemExpertPlanBinding.convert(
        item: ExpertPlanListItemBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemExpertPlanBinding>
    ) {
        apply {
            tvPubTime.applyTextColor(KBColor.subtitle)
            tvUpdateTip.applyTextColor(KBColor.subtitle)
            viewLine1.setBackgroundColor(KBColor.subtitle.getSkinColor())
            viewLine2.setBackgroundColor(KBColor.subtitle.getSkinColor())

            //是否展示比赛结果的icon
            ivPlanResult.setVisibleIf(false)

            llUnUpdateContent.getShapeDrawableBuilder().apply {
                setSolidColor(KBColor.cardBg.getSkinColor())
                intoBackground()
            }

            tvPlanTitle.applyTextColor(KBColor.title)

            // Inflated without a parent on each bind, so every bind gets a fresh label; when there
            // are matches it is never attached and serves only as a bitmap source.
            val topLableView = LayoutPlanTopLableBinding.inflate(mLayoutInflater)
            topLableView.apply {
                tvPlanLableContent.setTextColor(Color.parseColor("#FFECD2"))
                tvPlanLableContent.text = "${item.periodNo}期第${item.stepNo}单"

                ivPlanMatchType.setImageResource(
                    if (item.category == MatchType.baseketball.category)
                        R.drawable.ic_plan_type_basketball
                    else R.drawable.ic_plan_type_football
                )
            }

            val builder = StringBuilder()

            // True only when matches is non-null and has at least one element; null and empty both
            // go to the pending layout.
            if (item.matches.isNullOrEmpty() != true) {
                llUnUpdateContent.setVisibleIf(false)
                llPlanRealContent.setVisibleIf(true)

                topLableView.clLableRoot.getShapeDrawableBuilder().apply {
                    setTopLeftRadius(2.dpToPx())
                    setTopRightRadius(2.dpToPx())
                    setBottomLeftRadius(2.dpToPx())
                    setBottomRightRadius(2.dpToPx())

                    intoBackground()
                }

                rvPlanMatch.setVisibleIf(true)
                // A new adapter is built for each bind and holds only this item's matches.
                val matchAdapter = PlanMatchAdapter()
                rvPlanMatch.setupRecyclerView(
                    adapter = matchAdapter,
                    itemDecoration = object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val viewHolder = parent.getChildViewHolder(view) ?: return
                            val pos = viewHolder.adapterPosition
                            val type = viewHolder.itemViewType

                            // Every match row gets 8dp above it, the first one included.
                            outRect.top = 8.dpToPx()
                        }
                    }
                )

                matchAdapter.setList(item.matches!!)
                //生成带Lable的Bitmap

                val lableBmp = topLableView.root.toBitmap()
                val drawableLable = BitmapDrawable(tvPlanTitle.context.resources, lableBmp)
                // Bounds match the bitmap's intrinsic size so the span draws the label at its
                // rendered size.
                drawableLable.setBounds(
                    0,
                    0,
                    drawableLable.getIntrinsicWidth(),
                    drawableLable.getIntrinsicHeight()
                )
                // The image span replaces the first of the two leading spaces, and the second
                // keeps a gap before the text; a null title leaves only the label and one space.
                val title = SpannableString("  " + (item.title ?: ""))

                val imageSpan = ImageSpan(drawableLable, ImageSpan.ALIGN_BOTTOM)
                // Covers index 0 to 1, that is, only the first space.
                title.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvPlanTitle.text = title

            } else {
                topLableView.clLableRoot.getShapeDrawableBuilder().apply {
                    setTopLeftRadius(8.dpToPx())
                    setTopRightRadius(0.dpToPx())
                    setBottomLeftRadius(4.dpToPx())
                    setBottomRightRadius(4.dpToPx())

                    intoBackground()
                }

                // Cleared first so that rebinding a recycled row does not stack a second label in
                // the container.
                llTopLable.removeAllViews()
                llTopLable.addView(topLableView.root)

                llUnUpdateContent.setVisibleIf(true)
                llPlanRealContent.setVisibleIf(false)
                tvUpdateTip.text = "即将更新，请耐心等待"
            }

            //售卖状态（待售卖、出售中不展示发售时间，已结束不展示价格）
            if (item.saleStatus != 4) {
                //待售卖、出售中，不展示发售时间
                if (item.category != MatchType.baseketball.category) {
                    //足球
                    builder.append("竞足")
                } else {
                    //篮球
                    builder.append("竞篮")
                }

                // With no matches only the sport prefix is written. Otherwise more than one match
                // appends the multi-match suffix and exactly one appends the single-match suffix;
                // for example, football with 3 matches gives the football prefix plus the
                // multi-match suffix.
                if (item.matches.isNullOrEmpty()) {
                    builder.append("")
                } else {
                    builder.append(
                        if (item.matches!!.size > 1) {
                            "｜串关"
                        } else {
                            "｜单关"
                        }
                    )
                }

                //判断是展示价格还是已订阅
                tvPrice.setVisibleIf(true)
                // Any isBuy value other than 1 shows the price in the warn colour, so price 30
                // renders as "30K金"; only 1 shows the subscribed text in the primary colour.
                if (item.isBuy != 1) {
                    //价格
                    tvPrice.applyTextColor(KBColor.warn)
                    tvPrice.text = "${item.price}K金"
                } else {
                    tvPrice.applyTextColor(KBColor.primary)
                    tvPrice.text = "已订阅"
                }
            } else {
                //已结束，展示发售时间
                builder.append(
                    MLang.getDynamicString(
                        "Publish1",
                        "${
                            ((item.putOnTime ?: 0L) * 1000L).formatRelativeTimeWithSub(
                                "MM/dd HH:mm",
                                "HH:mm"
                            )
                        }"
                    )
                )

                //已结束不展示价格
                tvPrice.setVisibleIf(false)
                // Reached only for saleStatus 4: resultStatus 1 shows the hit drawable, 2 the miss
                // drawable, and any other value keeps the icon hidden.
                if (item.resultStatus == 1) {
                    //命中、未命中展示图标
                    ivPlanResult.setVisibleIf(true)
                    ivPlanResult.setImageResource(R.drawable.ic_plan_result_hit)
                } else if (item.resultStatus == 2) {
                    ivPlanResult.setVisibleIf(true)
                    ivPlanResult.setImageResource(R.drawable.ic_plan_result_miss)
                } else {
                    ivPlanResult.setVisibleIf(false)
                }
            }

            // Holds either the sport and pass-type text, or for ended items the publish time from
            // putOnTime seconds times 1000 (1_700_000_000 becomes 1_700_000_000_000 ms; null
            // becomes 0).
            tvPubTime.text = builder

            // Taps while logged out do nothing here; logged-in taps route to plan-detail with this
            // item's id.
            root.onDefaultClick {
                if (UserInfoStore.checkLoggedIn() == true) {
                    TheRouter.build(
                        ConfigCenter.getInstance().buildUrl("plan-detail/${item.id}")
                    ).navigation()
                }
            }

            // Repeats the row's handler so that taps on the match cover reach the same detail
            // route.
            viewMatchCover.onDefaultClick {
                if (UserInfoStore.checkLoggedIn() == true) {
                    TheRouter.build(
                        ConfigCenter.getInstance().buildUrl("plan-detail/${item.id}")
                    ).navigation()
                }
            }
        }
    }


    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemExpertPlanBinding {
        // Saved before delegating so that convert can inflate the label with this same inflater.
        this.mLayoutInflater = layoutInflater
        return super.onCreateViewBinding(layoutInflater, parent, viewType)
    }

}
