/*
 * Binds one SchemeItemWarrper into an ItemLotterySchemeBinding row for a multi-type recycler
 * adapter. convert runs on every bind and works top to bottom: it reapplies skin colours, then
 * sets each section's visibility, text and nested lists from item.bean and its author, the
 * iLangProvider language check and the constructor settings (showOnsale, margin, sourcePage). The
 * page, tab and 1-based position worked out during the bind are captured by the click handlers.
 * Those handlers either call the constructor callbacks or build a TheRouter navigation and send
 * tracking events through TrackTool. onCreateViewBinding must run before layoutInflater is read,
 * and the row root's tag holds the attach listener of the item currently bound.
 */
package com.ft.garnenia.lib_base.scheme.binder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyBackgroundColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.Matche
import com.ft.garnenia.lib_base.bean.PriceTag
import com.ft.garnenia.lib_base.bean.SchemeExpertTagBean
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleNormalWrraper
import com.ft.garnenia.lib_base.bean.SchemeSameTimeOnsaleOneWrraper
import com.ft.garnenia.lib_base.databinding.ItemLotterySchemeBinding
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatTodayOrMonthDay
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.scheme.adapter.SchemeMatchAdapter
import com.ft.garnenia.lib_base.scheme.adapter.SchemeMatchForeignAdapter
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_track.tools.TrackTool
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.therouter.TheRouter
import kotlin.math.absoluteValue

/**
 * sourcePage is the fallback page name when the item carries none. showOnsale gates the expert
 * on-sale section. margin is applied in dp to the left and right of each row. When a callback is
 * null, the matching click uses the default TheRouter navigation.
 */
class SchemeItemBinder(
    var sourcePage: String,
    var showOnsale: Boolean = false,                                                                // 是否显示专家在售
    var margin: Int = 0,
    var expertOnsaleOperateListener: ((SchemeItemWarrper, Int) -> Unit)? = null,                   // 专家在售方案操作回调
    var onSchemeClickListener: ((SchemeItemWarrper, String, String, String) -> Unit)? = null,      // 方案点击，如果为null就默认跳转，否则由外部处理
    var onExpertClickListener: ((Boolean, Long, String, String, Int) -> Unit)? = null
) : SLQuickItemBinderV4<SchemeItemWarrper, ItemLotterySchemeBinding>() {

    /**
     * Assigned only in onCreateViewBinding; reading it, or layoutInflater, before any view binding
     * is created throws UninitializedPropertyAccessException.
     */
    lateinit var mLayoutInflater: LayoutInflater

    /**
     * Resolved once per binder on first access; the !! makes a missing provider throw a
     * NullPointerException the first time convert asks for the language.
     */
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)!!
    }

    /**
     * Runs for every bind of a recycled holder, so each view state is set on both sides of its
     * condition; otherwise the previous item's visibility, text or paint flags would remain on
     * screen.
     */
    @SuppressLint("SetTextI18n")
    override fun ItemLotterySchemeBinding.convert(
        item: SchemeItemWarrper,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemLotterySchemeBinding>
    ) {
        val binding = this
        // These shape backgrounds are rebuilt on each bind from the current skin danger colour,
        // passed with a 0.1f argument, so a skin change is picked up the next time the row binds.
        binding.clContinuousRed.shapeDrawableBuilder.apply {
            setSolidColor(
                KBSkinUtil.getColorValue(
                    KBColor.danger, 0.1f
                )
            )
            setStrokeColor(Color.parseColor("#FFC1BD"))
        }.intoBackground()
        binding.clContinuousRedForeign.shapeDrawableBuilder.apply {
            setSolidColor(
                KBSkinUtil.getColorValue(
                    KBColor.danger, 0.1f
                )
            )
            setStrokeColor(Color.parseColor("#FFC1BD"))
        }.intoBackground()
        binding.tvRecentHit.shapeDrawableBuilder.apply {
            setSolidColor(KBSkinUtil.getColorValue(KBColor.danger, 0.1f))
            setStrokeColor(Color.parseColor("#FFC1BD"))
        }.intoBackground()
        // Unlike the filled backgrounds above, the result label's stroke uses the danger colour
        // without the 0.1f argument.
        binding.tvSchemeResult.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.danger))

        // 批量应用文本颜色
        listOf(
            Pair(binding.tvExpertName, KBColor.title),
            Pair(binding.stContinuousRedTip, KBColor.danger),
            Pair(binding.tvRecentHit, KBColor.danger),
            Pair(binding.tvAccuracyNum, KBColor.danger),
            Pair(binding.tvAccuracyPercent, KBColor.danger),
            Pair(binding.tvAccuracyNumTip, KBColor.danger),
            Pair(binding.tvSchemePackage, KBColor.danger),
            Pair(binding.tvKGoldNum, KBColor.warn),
            Pair(binding.tvExpertName, KBColor.title),
            Pair(binding.tvSchemeDeadline, KBColor.tip),
            Pair(binding.tvKGoldNumLast, KBColor.tip),
            Pair(binding.tvExpertOnSaleNum, KBColor.tip),
            Pair(binding.tvFoldedExpertOnsale, KBColor.title),
            Pair(binding.tvAllExpertOnsale, KBColor.title),
            Pair(binding.viewLineVertical, KBColor.cardBg)
        ).forEach { (view, colorKey) ->
            when (view) {
                is TextView -> view.applyTextColor(colorKey)
                is android.view.View -> view.applyBackgroundColor(colorKey)
                else -> {}
            }
        }

        binding.tvFoldedExpertOnsale.text = MLang.getString("Close")

        // Assigning flags replaces every paint flag with strike-through alone, which also clears
        // anti-aliasing; that is why the next line turns it back on.
        binding.tvKGoldNumLast.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG)
        binding.tvKGoldNumLast.paint.isAntiAlias = (true)//抗锯齿
        binding.tvRedNum.setTextColor(Color.WHITE)
        binding.viewLine.setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.cardBg
            )
        )

        // specialType 1 shows the free-zone header. Chinese shows the image tip and other
        // languages show the text tip. freeCount is appended in brackets, so a freeCount of 12
        // yields the All_plans string followed by "(12)".
        if (item.bean.specialType == 1) {
            binding.sclSchemeFree.setVisibleIf(true)
            binding.ivSchemeFreeTip.setVisibleIf(iLangProvider.isChinese())
            binding.tvSchemeFreeTip.setVisibleIf(!iLangProvider.isChinese())
            binding.tvSchemeFreeTip.text = MLang.getString("Free_Zone")
            binding.tvSchemeFreeTip.applyTextColor(KBColor.danger)
            binding.tvSchemeFreeNumTip.text =
                "${MLang.getString("All_plans")}(${item.bean.freeCount})"
        } else {
            binding.sclSchemeFree.setVisibleIf(false)
        }

        // margin is in dp and set on the left and right only, with top and bottom forced to 0.
        binding.root.setMarginsDp(margin, 0, margin, 0)

        // The living animation is stopped and hidden with INVISIBLE, so it keeps its layout space;
        // whether it shows again is left to the attach listener created below.
        binding.sclExpertLivingAnim.cancelAnimation()
        binding.sclExpertLivingAnim.setVisibleOrInvisible(false)

        (binding.root.tag as? View.OnAttachStateChangeListener)?.let { binding.root.removeOnAttachStateChangeListener(it) }
        // The listener from the previous bind, stored in the root tag, is removed first so a
        // recycled root does not collect listeners that point to old items. The new listener is
        // then stored in the tag so the next bind can remove it.
        val attachListener = LivingAnimationStateListener(item, binding)
        binding.root.addOnAttachStateChangeListener(attachListener)
        binding.root.tag = attachListener

        // Finds the highest positive confidence among the matches; null or non-positive values are
        // skipped. For confidences [3, null, 6, 5] the result is 6; with no positive value it
        // stays -1, and the plain title is used.
        var maxconfidence = -1
        item.bean.matches?.forEach {
            if ((it.confidence ?: 0) > 0 && maxconfidence < (it.confidence ?: 0)) {
                maxconfidence = it.confidence ?: -1
            }
        }
        Log.i("confidence", "convert: ${maxconfidence}")
        // Confidence 5 chooses a language-specific five-star badge and 6 the six-star badge. The
        // badge is placed inline by prefixing the title with two spaces and letting an ImageSpan
        // cover the first one, so the second space separates badge and text.
        when (maxconfidence) {
            5 -> {
                ContextCompat.getDrawable(
                    context, if (iLangProvider.isChinese()) {
                        R.drawable.ic_scheme_five_star_recommend
                    } else {
                        R.drawable.ic_scheme_five_star_recommend_forigen
                    }
                )?.apply drawable@{
                    // ImageSpan sizes itself from the drawable bounds, so without setBounds the
                    // badge would draw with zero size; here it is 54 x 16 dp.
                    setBounds(0, 0, 54.dpToPx(), 16.dpToPx())
                    // Creating a spannable with the image and set the image span
                    SpannableString("  ${item.bean.title ?: ""}").apply {
                        // Replace the placeholder "  " with the image
                        setSpan(
                            ImageSpan(this@drawable, ImageSpan.ALIGN_CENTER), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Setting the spannable to TextView
                        binding.tvSchemeTitle.text = this@apply
                    }
                }
            }

            6 -> {
                ContextCompat.getDrawable(
                    context, R.drawable.ic_scheme_six_star_recommend
                )?.apply drawable@{
                    setBounds(0, 0, 54.dpToPx(), 16.dpToPx())
                    // Creating a spannable with the image and set the image span
                    SpannableString("  ${item.bean.title ?: ""}").apply {
                        // Replace the placeholder "  " with the image
                        setSpan(
                            ImageSpan(this@drawable, ImageSpan.ALIGN_CENTER), 0, 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Setting the spannable to TextView
                        binding.tvSchemeTitle.text = this@apply
                    }
                }
            }

            else -> {
                // A null title becomes empty, and this plain text replaces any badge spannable
                // left from the previous bind.
                binding.tvSchemeTitle.text = item.bean.title ?: ""
            }
        }

        // showShadow chooses a border stroke and a cardBg/reversal pair; otherwise every stroke
        // parameter uses the reversal colour.
        if (item.showShadow) {
            binding.clSchemeItemRoot.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
            binding.clSchemeItemRoot.setStrokeParams(
                KBSkinUtil.getColorValue(KBColor.cardBg),
                KBSkinUtil.getColorValue(KBColor.reversal)
            )
        } else {
            binding.clSchemeItemRoot.setStrokeColor(KBSkinUtil.getColorValue(KBColor.reversal))
            binding.clSchemeItemRoot.setStrokeParams(
                KBSkinUtil.getColorValue(KBColor.reversal),
                KBSkinUtil.getColorValue(KBColor.reversal)
            )
        }

        // Matches are listed only when present and the row is not on a match-detail screen. The
        // adapter type depends on the language, a null category defaults to 1, and a new adapter
        // is attached on each bind.
        if (!item.bean.matches.isNullOrEmpty() && !item.isMatchDetail) {
            binding.rvMatchList.setVisibleIf(true)
            val adapter: BaseQuickAdapter<Matche, BaseViewHolder> =
                if (!iLangProvider.isChinese()) SchemeMatchForeignAdapter(item.bean.category ?: 1) else SchemeMatchAdapter(
                    item.bean.category ?: 1
                )
            binding.rvMatchList.setupRecyclerViewWithDefaults(adapter, itemDecoration = TopSpacingItemDecoration())
            adapter.setList(item.bean.matches)
        } else {
            binding.rvMatchList.setVisibleIf(false)
        }

        // pagename prefers the item's own non-empty sourcePage over the binder's. pos is 1-based:
        // item.position -1 means the holder's adapterPosition is used, so adapterPosition 4 gives
        // "5". All three values are fixed at bind time and captured by the click lambdas.
        var pagename = if (item.sourcePage.isNullOrEmpty()) sourcePage else item.sourcePage ?: ""
        var tabname = item.tabName ?: ""
        var pos =
            ((if (item.position == -1) holder.adapterPosition else item.position) + 1).toString()

        // 同场后售部分
        val samList = ObservableAdapterList<Any>()
        // Fold matches go into a new horizontal list on each bind. The registered binder is chosen
        // by wrapper class: more than one match uses Normal wrappers and the Chinese tip icon,
        // while exactly one uses the One wrapper and hides the icon.
        if (!item.bean.foldMatches.isNullOrEmpty()) {
            samList.clear()
            binding.llSchemeSameTimeOnsale.setVisibleIf(true)
            val adapter = SLBaseBinderAdapter(samList)
            adapter.addItemBinder(SchemeSameTimeOnsaleOneWrraper::class.java, SchemeSameTimeOnsaleOneBinder())
            adapter.addItemBinder(SchemeSameTimeOnsaleNormalWrraper::class.java, SchemeSameTimeOnsaleNormalBinder())
            binding.rvSchemeSametimeOnsale.setupRecyclerViewWithDefaults(
                adapter, LinearLayoutManager(binding.rvSchemeSametimeOnsale.context, LinearLayoutManager.HORIZONTAL, false)
            )
            // Child attach listeners are cleared before adding, so a recycled RecyclerView reports
            // child visibility against only the current item and list.
            binding.rvSchemeSametimeOnsale.clearOnChildAttachStateChangeListeners()
            binding.rvSchemeSametimeOnsale.addOnChildAttachStateChangeListener(ItemShowDetectorListener(binding, samList, this@SchemeItemBinder, item))
            
            if (item.bean.foldMatches!!.size > 1) {
                binding.ivSchemeSametimeOnsaleTip.setVisibleIf(iLangProvider.isChinese())
                samList.setData(
                    item.bean.foldMatches!!.map {
                        SchemeSameTimeOnsaleNormalWrraper(
                            item.bean.category ?: 1, item.bean.title ?: "",  tabname, pagename, it
                        )
                    }
                )
            } else {
                binding.ivSchemeSametimeOnsaleTip.setVisibleIf(false)
                samList.setData(
                    item.bean.foldMatches!!.map {
                        SchemeSameTimeOnsaleOneWrraper(
                            item.bean.category ?: 1, item.bean.title ?: "",  tabname, pagename, it
                        )
                    }
                )
            }
        } else {
            binding.llSchemeSameTimeOnsale.setVisibleIf(false)
        }

        // The on-sale section shows only when showOnsale is set and onSaleCount is greater than
        // the fold-match count plus one. Example: onSaleCount 5 with 2 fold matches gives 5 > 3,
        // so it shows. A null foldMatches gives a threshold of 1, and a null onSaleCount counts as
        // 0.
        if (showOnsale && ((item.bean.onSaleCount
                ?: 0) > (item.bean.foldMatches?.let { it.size + 1 } ?: 1))
        ) {
            binding.viewLine.setVisibleIf(true)
            // When on-sale schemes are supplied they are listed inline; otherwise only the
            // remaining count is shown, using the same onSaleCount - 1 - foldMatches size figure.
            if (!item.bean.expertOnsale.isNullOrEmpty()) {
                binding.tvExpertOnSaleNum.setVisibleIf(false)
                binding.rvExpertSchemeOnsale.setVisibleIf(true)
                // Each bind builds its own list and adapter holding this item's schemes.
                val onsaleList = ObservableAdapterList<Any>()
                binding.rvExpertSchemeOnsale.setupRecyclerViewWithDefaults(
                    SLBaseBinderAdapter(onsaleList).apply {
                        addItemBinder(SchemeListItemBean::class.java, SchemeExpertOnsaleBinder())
                    },
                    itemDecoration = SpaceItemDecoration(1, KBSkinUtil.getColorValue(KBColor.cardBg))
                )

                // More than three schemes, while item.showAllExpertOnsale is false, shows only the
                // first three plus a View_All count. With onSaleCount 9 and 2 fold matches the
                // label reads "(6)", from 9 - 1 - 2.
                if (item.bean.expertOnsale!!.size > 3 && !item.showAllExpertOnsale) {

                    onsaleList.setData(item.bean.expertOnsale!!.subList(0, 3))
                    binding.tvAllExpertOnsale.text =
                        "${MLang.getString("View_All")}(${
                            (item.bean.onSaleCount
                                ?: 0) - 1 - (item.bean.foldMatches?.let { it.size }
                                ?: 0)
                        })"
                } else {
                    onsaleList.setData(item.bean.expertOnsale)
                    binding.tvAllExpertOnsale.text = ""
                }

                // The expand row and its vertical divider use the same condition as the three-item
                // truncation, so they show exactly when the list is cut short.
                binding.llAllExpertOnsale.setVisibleIf(
                    item.bean.expertOnsale!!.size > 3 && !item.showAllExpertOnsale
                )

                binding.viewLineVertical.setVisibleIf(
                    item.bean.expertOnsale!!.size > 3 && !item.showAllExpertOnsale
                )
                binding.llOperateScheme.setVisibleIf(true)
            } else {
                // Without inline schemes the count text is shown; its click, set further down,
                // reports operation 1 to expertOnsaleOperateListener.
                binding.rvExpertSchemeOnsale.setVisibleIf(false)
                binding.llOperateScheme.setVisibleIf(false)
                binding.tvExpertOnSaleNum.setVisibleIf(true)
                binding.tvExpertOnSaleNum.text =
                    "${MLang.getString("More_on_sale")}(${
                        (item.bean.onSaleCount
                            ?: 0) - 1 - (item.bean.foldMatches?.let { it.size }
                            ?: 0)
                    })"
            }
        } else {
            binding.llOperateScheme.setVisibleIf(false)
            binding.viewLine.setVisibleIf(false)
            binding.rvExpertSchemeOnsale.setVisibleIf(false)
            binding.tvExpertOnSaleNum.setVisibleIf(false)
        }

        // This must follow the visibility logic above, since it reads the count text's state. When
        // the count text ends the card, bottom padding is 0; otherwise it is 8 dp.
        if (binding.tvExpertOnSaleNum.isVisible) {
            binding.clSchemeItemRoot.setPadding(
                binding.clSchemeItemRoot.paddingLeft,
                binding.clSchemeItemRoot.paddingTop,
                binding.clSchemeItemRoot.paddingRight,
                0
            )
        } else {
            binding.clSchemeItemRoot.setPadding(
                binding.clSchemeItemRoot.paddingLeft,
                binding.clSchemeItemRoot.paddingTop,
                binding.clSchemeItemRoot.paddingRight,
                8.dpToPx()
            )
        }

        // Passes operation code 1 with the item; nothing happens when no listener is set.
        binding.tvExpertOnSaleNum.onDefaultClick {
            expertOnsaleOperateListener?.invoke(item, 1)
        }

        // The collapse and expand listeners receive the item and this binder;
        // item.showAllExpertOnsale decides which of the two states the next bind draws.
        binding.llFoldedExpertOnsale.onDefaultClick(ExpertCollapseClickListener(item, this@SchemeItemBinder))

        /**
         * 展开全部
         */
        binding.llAllExpertOnsale.onDefaultClick(
            ExpertExpandClickListener(item, this@SchemeItemBinder)
        )

        // This view and clSchemeItemRoot share one behaviour: the external callback if set,
        // otherwise opening the scheme detail route with id 0 for a null id and the captured page,
        // tab and position. Only the default path records the click event.
        binding.view.onDefaultClick {
            if (onSchemeClickListener != null) {
                onSchemeClickListener?.invoke(item, pagename, tabname, pos)
            } else {
                TheRouter.build("flutter/scheme/SchemeDetailPage").withLong("id", item.bean.id ?: 0L)
                    .withString("sourcePage", pagename).withString("sourceTab", tabname)
                    .withString("sourceLocation", pos).navigation()
                trackItemClick(item.bean, pagename, tabname, pos)
            }
        }

        // A field streak of 3 or more shows the streak badge. Chinese shows the bare number; other
        // languages prefix "w", so a streak of 4 reads "w4".
        if ((item.bean.author?.fieldStreak ?: 0) >= 3) {
            binding.llContinuousRed.setVisibleIf(true)
            if (iLangProvider.isChinese()) {
                binding.clContinuousRed.setVisibleIf(true)
                binding.tvRedNum.text = "${item.bean.author?.fieldStreak}"
                binding.clContinuousRedForeign.setVisibleIf(false)
            } else {
                binding.clContinuousRed.setVisibleIf(false)
                binding.clContinuousRedForeign.setVisibleIf(true)
                binding.stContinuousRedTipForeign.text = MLang.getString("streak")
                binding.tvRedNumForeign.text = "w${item.bean.author?.fieldStreak ?: 0}"
            }
        } else {
            binding.llContinuousRed.setVisibleIf(false)
        }

        // The recent-hit label shows only when fieldHit is non-empty.
        binding.tvRecentHit.setVisibleIf(!item.bean.author?.fieldHit.isNullOrEmpty())
        binding.tvRecentHit.text = item.bean.author?.fieldHit
        // Bold is reapplied on each bind, based on the view's current typeface.
        binding.tvExpertName.setTypeface(binding.tvExpertName.typeface, Typeface.BOLD)
        // Tags list the author's character label first (at most one), then one tag per competition
        // name, each kind with its own fixed background and text colours.
        val list = ArrayList<SchemeExpertTagBean>()
        if (!item.bean.author?.characterLabel.isNullOrEmpty()) {
            list.add(
                SchemeExpertTagBean(
                    item.bean.author?.characterLabel!!,
                    Color.parseColor("#1A60A5FA"),
                    Color.parseColor("#FF60A5FA")
                )
            )
        }
        if (!item.bean.author?.competitions.isNullOrEmpty()) {
            list.addAll(item.bean.author?.competitions!!.map {
                SchemeExpertTagBean(
                    it, Color.parseColor("#1AED9812"), Color.parseColor("#FFED9812")
                )
            })
        }

        // With no tags, the author block's bottom is tied to the avatar's bottom and the tag flow
        // is hidden; otherwise it is tied to the top of the tag flow. ConstraintSet clones and
        // rewrites clSchemeTop on each bind because recycled rows keep the last applied
        // constraint.
        if (list.isEmpty()) {
            binding.flLeague.setVisibleIf(false)
            ConstraintSet().also {
                it.clone(binding.clSchemeTop)
                it.connect(
                    R.id.clAuthorInfo, ConstraintSet.BOTTOM, R.id.ivExpertAvator, ConstraintSet.BOTTOM
                )
                it.applyTo(binding.clSchemeTop)
            }
        } else {
            ConstraintSet().also {
                it.clone(binding.clSchemeTop)
                it.connect(
                    R.id.clAuthorInfo, ConstraintSet.BOTTOM, R.id.flLeague, ConstraintSet.TOP
                )
                it.applyTo(binding.clSchemeTop)
            }
            binding.flLeague.setVisibleIf(true)
            binding.flLeague.setAdapter(
                ExpertTagAdapter(
                    list,
                    this@SchemeItemBinder,
                    binding,
                    item,
                    pagename,
                    tabname,
                    pos,
                )
            )
        }

        // Only saleStatus 1 shows a deadline. salesEndTime is in seconds and is multiplied by 1000
        // into milliseconds before formatting, with null treated as 0; every other status shows
        // the expired text.
        binding.tvSchemeDeadline.text = if (item.bean.saleStatus == null || item.bean.saleStatus != 1) {
            MLang.getString("Expired1")
        } else {
            MLang.getDynamicString(
                "Deadline", (item.bean.salesEndTime ?: 0L).let {
                    (it * 1000).formatTodayOrMonthDay("MM/dd HH:mm")
                }
            )
        }
        binding.tvExpertName.text = item.bean.author?.nickname ?: ""

        binding.ivExpertAvator.loadUserAvatarDefaults(item.bean.author?.avatar ?: "")

        // 准确率、连红显示
        binding.tvAccuracyPercent.setVisibleIf(true)
        // When the author has a tag, its num, desc and symbol drive the accuracy block. An empty
        // num hides the whole block, and the percent sign shows only when symbol is non-empty.
        if (item.bean.author?.tag != null) {
            if (item.bean.author?.tag?.num.isNullOrEmpty()) {
                binding.clAccuracy.setVisibleIf(false)
            } else {
                binding.clAccuracy.setVisibleIf(!item.bean.author?.tag?.num.isNullOrEmpty())
                binding.tvAccuracyNum.text = item.bean.author?.tag?.num
                binding.tvAccuracyNumTip.text = item.bean.author?.tag?.desc
                binding.tvAccuracyPercent.setVisibleIf(!item.bean.author?.tag?.symbol.isNullOrEmpty())
                binding.tvAccuracyPercent.text = item.bean.author?.tag?.symbol
            }
        } else {
            binding.tvAccuracyPercent.setVisibleIf(true)
            // Without a tag, schemeType chooses the metric and its threshold: type 1 with a streak
            // of at least 5 shows the streak without a percent sign, otherwise the 15-game hit
            // rate when it is 60 or more. Type 3 needs a return rate of 100 or more, type 8 a
            // 15-game rate of 60 or more, type 9 a 50-game rate of 60 or more, and any other type
            // uses hitRate of 60 or more.
            when {
                item.schemeType == 1 -> {
                    // Example: streak 4 with hitRate15 70 falls to the else branch and shows "70"
                    // with the percent sign; streak 6 shows "6" under the Continuous_Red1 label.
                    if ((item.bean.author?.fieldStreak ?: 0) >= 5) {
                        binding.tvAccuracyPercent.setVisibleIf(false)
                        binding.clAccuracy.setVisibleIf((item.bean.author?.fieldStreak ?: 0) >= 5)
                        binding.tvAccuracyNumTip.text = MLang.getString("Continuous_Red1")
                        binding.tvAccuracyNum.text = "${item.bean.author?.fieldStreak}"
                    } else {
                        binding.tvAccuracyPercent.setVisibleIf(true)
                        binding.clAccuracy.setVisibleIf(
                            (item.bean.author?.hitRate15 ?: 0) >= 60
                        )
                        binding.tvAccuracyNumTip.text = MLang.getString("Last_15_Games2")
                        binding.tvAccuracyNum.text = "${item.bean.author?.hitRate15}"
                    }
                }

                item.schemeType == 3 -> {
                    binding.clAccuracy.setVisibleIf(
                        (item.bean.author?.returnRate ?: 0) >= 100
                    )
                    binding.tvAccuracyNumTip.text = MLang.getString("Return_Rate")
                    binding.tvAccuracyNum.text = "${item.bean.author?.returnRate}"
                }

                item.schemeType == 8 -> {
                    binding.clAccuracy.setVisibleIf(
                        (item.bean.author?.hitRate15 ?: 0) >= 60
                    )
                    binding.tvAccuracyNumTip.text = MLang.getString("Last_15_Games2")
                    binding.tvAccuracyNum.text = "${item.bean.author?.hitRate15}"
                }

                item.schemeType == 9 -> {
                    binding.clAccuracy.setVisibleIf(
                        (item.bean.author?.hitRate50 ?: 0) >= 60
                    )
                    binding.tvAccuracyNumTip.text = MLang.getString("Hit_Rate_50")
                    binding.tvAccuracyNum.text = "${item.bean.author?.hitRate50}"
                }

                else -> {
                    binding.clAccuracy.setVisibleIf(
                        (item.bean.author?.hitRate ?: 0) >= 60
                    )
                    binding.tvAccuracyNumTip.text = MLang.getString("Accuracy")
                    binding.tvAccuracyNum.text = "${item.bean.author?.hitRate}"
                }
            }
        }

        // 组合展示
        item.bean.author?.combo.let {
            // A non-null combo shows the package tip with the absolute discount, so -20 displays
            // as 20 and a null discount as 0.
            if (it != null) {
                binding.cvSchemePackageTip.setVisible()
                binding.tvSchemePackage.text =
                    MLang.getDynamicString("Package_Discount", "${(it.discount ?: 0).absoluteValue}")
            } else {
                binding.cvSchemePackageTip.setGone()
            }
        }

        // 方案标签
        if (item.bean.priceTags.isNullOrEmpty()) {
            // Price tags use a new horizontal list with 4 spacing on each bind; the source list is
            // copied with toList before it is handed to the adapter.
            binding.rvSchemeTag.setVisibleIf(false)
        } else {
            val list = ObservableAdapterList<Any>()
            binding.rvSchemeTag.setVisibleIf(true)
            binding.rvSchemeTag.setupRecyclerViewWithDefaults(
                SLBaseBinderAdapter(list).apply {
                    addItemBinder(PriceTag::class.java, SchemeTagBinder())
                }, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
                itemDecoration = SpaceItemDecoration(4, KBSkinUtil.getColorValue(KBColor.reversal))
            )
            list.setData(item.bean.priceTags!!.toList())
        }

        // 金币价格展示
        binding.tvKGoldNum.setVisibleIf(item.bean.saleStatus == 1 || item.bean.saleStatus == 2)
        // Price and status: 1 shows prices, 2 shows the stop-selling text, and 3 shows the
        // awaiting-draw label. Any other status hides the price and defers to the result logic
        // below.
        binding.tvKGoldNumLast.setVisibleIf(false)
        binding.ivToBeAwarded.text = MLang.getString("Prize_draw1")
        binding.ivToBeAwarded.setVisibleIf(item.bean.saleStatus == 3)
        binding.ivSchemeResult.setVisibleIf(item.bean.saleStatus != 1 && item.bean.saleStatus != 2 && item.bean.saleStatus != 3)
        binding.tvSchemeResult.setVisibleIf(item.bean.saleStatus != 1 && item.bean.saleStatus != 2 && item.bean.saleStatus != 3)
        if (item.bean.saleStatus == 1 || item.bean.saleStatus == 2 || item.bean.saleStatus == 3) {
            when (item.bean.saleStatus) {
                1 -> {
                    binding.tvKGoldNum.applyTextColor(KBColor.warn)
                    // Discounted and original prices each show only when their isShow is true, and
                    // showType 1 strikes one through. Reassigning paint flags drops anti-aliasing,
                    // so it is turned back on at the end of the branch.
                    binding.tvKGoldNum.setVisibleIf(item.bean.discountPriceObj?.isShow == true)
                    binding.tvKGoldNum.text =
                        MLang.getDynamicString("K_Gold_Amount", item.bean.discountPriceObj?.value.toString())
                    
                    binding.tvKGoldNumLast.setVisibleIf(item.bean.priceObj?.isShow == true)
                    binding.tvKGoldNumLast.text = MLang.getDynamicString("K_Gold_Amount", item.bean.priceObj?.value.toString())

                    binding.tvKGoldNum.paint.flags = if (item.bean.discountPriceObj?.showType == 1) {
                        Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        0
                    }
                    binding.tvKGoldNumLast.paint.flags = if (item.bean.priceObj?.showType == 1) {
                        Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        0
                    }
                    binding.tvKGoldNumLast.paint.isAntiAlias = true//抗锯齿
                    binding.tvKGoldNum.paint.isAntiAlias = true
                }

                2 -> {
                    binding.tvKGoldNum.applyTextColor(KBColor.tip)
                    // Clears the strike-through that status 1 may have left on this recycled view.
                    binding.tvKGoldNum.paint.isStrikeThruText = false
                    binding.tvKGoldNum.text = MLang.getString("Stop_Selling")
                }

                3 -> {
                    binding.ivToBeAwarded.setVisibleIf(true)
                }
            }
        }
        // For finished schemes, resultStatus 0 hides both result views, 1 and 2 show their icons,
        // and 3 or 4 show resultOther when it is non-empty. Any other value keeps both views
        // visible, as set just above.
        if (item.bean.saleStatus != 1 && item.bean.saleStatus != 2 && item.bean.saleStatus != 3) {
            if (item.bean.resultStatus != null && item.bean.resultStatus == 0) {
                binding.ivSchemeResult.setVisibleIf(false)
                binding.tvSchemeResult.setVisibleIf(false)
            } else if (item.bean.resultStatus == 1) {
                binding.ivSchemeResult.setVisibleIf(true)
                binding.tvSchemeResult.setVisibleIf(false)
                binding.ivSchemeResult.setImageResource(R.drawable.ic_hit_state_red)
            } else if (item.bean.resultStatus == 2) {
                binding.ivSchemeResult.setVisibleIf(true)
                binding.tvSchemeResult.setVisibleIf(false)
                binding.ivSchemeResult.setImageResource(R.drawable.ic_hit_state_black)
            } else if (item.bean.resultStatus == 3 || item.bean.resultStatus == 4) {
                binding.ivSchemeResult.setVisibleIf(false)
                binding.tvSchemeResult.setVisibleIf(!item.bean.resultOther.isNullOrEmpty())
                binding.tvSchemeResult.text = item.bean.resultOther
            }
        }
        // preferenceStatus 1 alone shows the tip, and its image depends on the language.
        binding.ivGoodSelectTip.setVisibleIf(item.bean.preferenceStatus != null && item.bean.preferenceStatus == 1)
        binding.ivGoodSelectTip.setImageResource(
            if (iLangProvider.isChinese()) {
                R.drawable.ic_good_select_tip
            } else {
                R.drawable.ic_good_select_tip_foreign
            }
        )

        /**
         * 点击后跳转详情
         */
        binding.clSchemeItemRoot.onDefaultClick {
            if (onSchemeClickListener != null) {
                onSchemeClickListener?.invoke(item, pagename, tabname, pos)
            } else {
                TheRouter.build("flutter/scheme/SchemeDetailPage").withLong("id", item.bean.id ?: 0L)
                    .withString("sourcePage", pagename).withString("sourceTab", tabname)
                    .withString("sourceLocation", pos).navigation()
                trackItemClick(item.bean, pagename, tabname, pos)
            }
        }
        // The package tip listener also receives the holder, along with the item and this binder.
        binding.cvSchemePackageTip.onDefaultClick(PackageDetailClickListener(item, this@SchemeItemBinder, holder))

        // 头像点击
        binding.ivExpertAvator.onDefaultClick {
            // The position is read when the click happens, not captured at bind time like pos.
            onExpertClick(item, holder.adapterPosition)
        }
        binding.tvExpertName.onDefaultClick {
            onExpertClick(item, holder.adapterPosition)
        }

        binding.tvSchemeFreeTip.onDefaultClick(FreeServiceClickListener1)
        binding.tvSchemeFreeNumTip.onDefaultClick(FreeServiceClickListener2)
        binding.ivArrow.onDefaultClick(FreeServiceClickListener3)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemLotterySchemeBinding {
        // Stored before delegating so that layoutInflater can be read once any row has been
        // created.
        this.mLayoutInflater = layoutInflater
        return super.onCreateViewBinding(layoutInflater, parent, viewType)
    }

    /**
     * Builds the click event map. The title is cut to its first 50 characters (a 72-character
     * title keeps 50), a null id becomes 0, a missing user becomes user id 0, and scheme_type
     * comes from getSchemeConfidentDesc.
     */
    private fun trackItemClick(
        item: SchemeListItemBean, sourcePage: String, tabName: String, pos: String
    ) {
        val data = HashMap<String, Any>()
        data["Um_Key_ItemName"] = (item.title ?: "").let {
            if (it.length > 50) {
                it.subSequence(0, 50)
            } else it
        }
        data["Um_Key_ItemID"] = "${item.id ?: 0L}"
        data["Um_Key_UserID"] = "${UserInfoStore.getUserInfo()?.id ?: 0}"
        data["Um_Key_SourcePage"] = sourcePage
        data["Um_Key_SourceTab"] = tabName
        data["Um_Key_SourceLocation"] = pos
        data["scheme_type"] = item.getSchemeConfidentDesc()

        TrackTool.trackEvent(context, "Um_Event_ItemClick", data)
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateViewBinding has stored an
     * inflater.
     */
    val layoutInflater: LayoutInflater get() = mLayoutInflater

    /**
     * Public entry to the private click tracker, taking the same four strings.
     */
    fun trackItemClickOf(item: SchemeListItemBean, sourcePage: String, sourceTab: String, sourceLocation: String) =
        trackItemClick(item, sourcePage, sourceTab, sourceLocation)

    /**
     * Sends the same exposure event as trackExposure but accepts a map with nullable values.
     */
    fun trackExposureOf(map: Map<String, Any?>) = TrackTool.trackEvent(context, "Um_Event_ItemExposure", map)

    private fun trackExposure(map: Map<String, Any>) {
        TrackTool.trackEvent(context, "Um_Event_ItemExposure", map)
    }

    /**
     * Without a callback, this opens the expert detail route with the author id (0 if null), the
     * item's non-empty source page or the binder's, the tab name, and flag 0 for category 1 or 1
     * otherwise, where a null category gives 1. With a callback, it passes whether the author is
     * living, followed by the same values.
     */
    private fun onExpertClick(
        item: SchemeItemWarrper,
        adapterPosition: Int,
    ) {
        if (onExpertClickListener == null) {
            TheRouter.build("flutter/expert/detail")
                .withLong("id", item.bean.author?.id ?: 0)
                .withString("sourcePage", item.sourcePage.takeIf {
                    !it.isNullOrEmpty()
                } ?: sourcePage).withString(
                    "sourceTab",
                    item.tabName.takeIf { it.isNotEmpty() } ?: "",
                )
                .withInt("flag", if ((item.bean.category ?: 0) == 1) 0 else 1)
                .navigation()
        } else {
            onExpertClickListener?.invoke(
                item.bean.author?.living == true, item.bean.author?.id
                    ?: 0, item.sourcePage.takeIf {
                    !it.isNullOrEmpty()
                } ?: sourcePage, item.tabName.takeIf { it.isNotEmpty() } ?: "",
                if ((item.bean.category ?: 0) == 1) 0 else 1
            )
        }
    }
}
