/*
 * Binds one row of expert tags as a flow layout of chips, one chip per entry in the wrapper's
 * lables list. Each bind builds a fresh TagAdapter over a copy of that list, and its getView
 * inflates each chip: type 0 tags show a sport icon, and all others show the label text tinted
 * with the tag's own color.
 */
package com.ft.garnenia.module_expert.binder

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_widget.customflowlayout.CustomFlowLayout
import com.ft.garnenia.lib_widget.customflowlayout.TagAdapter
import com.ft.garnenia.module_expert.R
import com.ft.garnenia.module_expert.bean.LableInnerWarrper
import com.ft.garnenia.module_expert.bean.LableWarrper
import com.ft.garnenia.module_expert.databinding.ItemExpertLableBinding

class ExpertLableBinder : SLQuickItemBinderV4<LableWarrper, ItemExpertLableBinding>() {
    override fun ItemExpertLableBinding.convert(
        item: LableWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemExpertLableBinding>
    ) {
        flExpertLable.apply {
            // The cast requires the flow layout's parent to be a ConstraintLayout; any other
            // parent makes it throw ClassCastException.
            val lp = layoutParams as ConstraintLayout.LayoutParams

            // Position 0 gets no top margin and every later row gets 4 dp, which spaces stacked
            // rows apart.
            lp.topMargin = if (holder.position == 0) {
                0
            } else {
                4.dpToPx()
            }

            // The adapter gets its own list holding the same tag objects, so changes to that list
            // leave item.lables untouched.
            val tags = ArrayList<LableInnerWarrper>()
            tags.addAll(item.lables)
            val tagAdapter: TagAdapter<LableInnerWarrper> =
                object : TagAdapter<LableInnerWarrper>(tags) {
                    override fun getView(
                        parent: CustomFlowLayout?,
                        position: Int,
                        t: LableInnerWarrper?
                    ): View {
                        // With attachToRoot false, the inflater takes layout params from the flow
                        // layout but leaves the view unattached, so it can be returned to the
                        // adapter's caller.
                        val innerView = LayoutInflater.from(this@ExpertLableBinder.context)
                            .inflate(
                                R.layout.item_expert_lable_inner,
                                this@convert.flExpertLable,
                                false
                            )
                        val ivLableType = innerView.findViewById<ImageView>(R.id.ivLableType)
                        val stvLable = innerView.findViewById<ShapeTextView>(R.id.stvLable)
                        // Type 0 shows a sport icon; anything else (or no tag) shows a colored text label
                        when {
                            t != null && t.type == 0 -> {
                                ivLableType.setVisibleIf(true)
                                stvLable.setVisibleIf(false)
                                Log.i("tag.catory", "getView: " + t.catory)
                                // Category 0 selects the football icon; any other category selects
                                // the basketball icon.
                                if (t.catory == 0) {
                                    ivLableType.setImageResource(R.drawable.ic_football_icon)
                                }else{
                                    ivLableType.setImageResource(R.drawable.ic_basketball_icon)
                                }
                            }

                            else -> {
                                ivLableType.setVisibleIf(false)
                                stvLable.setVisibleIf(true)
                                // A null tag, label or color falls back to white; a color string
                                // that Color.parseColor cannot read throws
                                // IllegalArgumentException.
                                stvLable.setTextColor(Color.parseColor(t?.lable?.color ?: "#ffffff"))
                                stvLable.text = t?.lable?.label
                                // Fill and stroke reuse the text color at 5% and 10% opacity, so a
                                // label colored #FF0000 gets a faint red background inside a
                                // slightly stronger red border.
                                stvLable.applySolidColor(
                                    (ColorUtils.setAlphaComponent(
                                        Color.parseColor(
                                            t?.lable?.color ?: "#ffffff"
                                        ), 0.05f
                                    ))
                                )
                                stvLable.applyStrokeColor(
                                    ColorUtils.setAlphaComponent(
                                        Color.parseColor(
                                            t?.lable?.color ?: "#ffffff"
                                        ), 0.1f
                                    )
                                )
                            }
                        }
                        return innerView
                    }
                }
            // Assigning a new adapter on each bind rebuilds the chips, so a recycled row never
            // keeps the previous item's tags.
            adapter = tagAdapter
        }
    }
}
