/*
 * Binds one scheme-detail row of a RecyclerView from a wrapper that holds a scheme and an optional
 * pushed coupon. convert fills the item layout in a fixed order: localized static labels, the
 * title with its confidence badge, the sale deadline, the author block, recent record icons, the
 * combo package list, the match list, free and paid content, the coupon bar and the consult
 * buttons. Each helper resets the visibility of its views before showing what the data calls for,
 * because recycled holders keep the state of the item bound before. User actions go out through
 * the nullable constructor callbacks, or to TheRouter for matches and packages. mLayoutInflater is
 * captured in onCreateViewBinding and later read by the league tag adapter, so a view binding must
 * be created before convert runs.
 */
package com.ft.garnenia.module_scheme.detail.adapter

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.bean.ComboWrapper
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.feature.scheme.scheme_package.MatchItemPackageBinder
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.widget.text.rich_text.tools.HtmlColorCompat
import com.ft.garnenia.lib_base.widget.text.rich_text.tools.HtmlColorTagHandler
import com.ft.garnenia.lib_base.widget.text.rich_text.tools.MyImageGetter
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_widget.customflowlayout.CustomFlowLayout
import com.ft.garnenia.lib_widget.customflowlayout.TagAdapter
import com.ft.garnenia.module_scheme.R
import com.ft.garnenia.module_scheme.bean.SchemeDetailContentWrapper
import com.ft.garnenia.module_scheme.databinding.ItemSchemeDetailContentBinding
import com.ft.garnenia.module_scheme.detail.widget.SchemeDetailAnalysisView
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.hjq.shape.layout.ShapeLinearLayout
import com.therouter.TheRouter

/**
 * When smallVC is true, taps on match rows do nothing. clickFollow receives the new follow state
 * after it has been toggled locally. clickTakeCoupon receives the pushed coupon whenever its
 * button is tapped, whatever its status. openAnalyseDialog is passed on to the analysis view.
 */
class SchemeDetailContentBinder(
    var smallVC: Boolean = false,
    var clickFollow: ((isFollow: Boolean) -> Unit)? = null,
    var clickTakeCoupon: ((coupon: CouponBean) -> Unit)? = null,
    var openAnalyseDialog: ((scheme: SchemeListItemBean) -> Unit)? = null,
) :
    SLQuickItemBinderV4<SchemeDetailContentWrapper, ItemSchemeDetailContentBinding>() {


    /**
     * Assigned in onCreateViewBinding. Because it is lateinit, reading it before any view binding
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutInflater: LayoutInflater

    /**
     * Resolved once per binder instance, on first use. If TheRouter has no ILangProvider, the
     * value is false and the foreign badge variants are used.
     */
    private val isChineseStatus: Boolean by lazy {
        TheRouter.get(ILangProvider::class.java)?.isChinese() ?: false
    }

    override fun ItemSchemeDetailContentBinding.convert(
        wrapper: SchemeDetailContentWrapper,
        holder: BinderVBHolder<ItemSchemeDetailContentBinding>
    ) {

        // A wrapper without content returns here before anything is rebound, so the recycled view
        // keeps whatever the previous item showed.
        val item = wrapper.content ?: return
        val viewBinding = holder.viewBinding
        viewBinding.apply {
            // These labels are reset on every bind. initPaidTags, initContent, initFollow and
            // initRecordList may later replace ivContentHint, tvFollow or tvRecentTitle with text
            // that depends on state, so this block must run before those helpers.
            stContinuousRedTip.text = MLang.getString("Continuous_Red1")
            tvFollow.text = MLang.getString("focuson")
            tvRecentTitle.text = MLang.getString("Recent_Star_Record")
            ivContentHint.text = MLang.getString("View_recommendations")
            tvCouponUnit.text = MLang.getString("K_Gold")
            tvConsultBtn.text = MLang.getString("Online_Consultation")
            tvConsultTitle.text = MLang.getString("Learn_More_Info")
            tvGoConsult.text = MLang.getString("go_consult")
            tvGenerate001.text = MLang.getString("Plan_Disclaimer")
        }

        initTitle(holder.viewBinding, item)

        // 截止时间显示
        when (item.saleStatus) {
            // Only saleStatus 1 shows a deadline. salesEndTime is treated as seconds and
            // multiplied by 1000 to get milliseconds, e.g. 1700000000 becomes 1700000000000, which
            // is formatted as MM/dd HH:mm into the Deadline template. A null end time is treated
            // as 0.
            1 -> {
                holder.viewBinding.tvPublish.text = MLang.getFormatString(
                    "Deadline",
                    ((item.salesEndTime ?: 0L) * 1000).formatChatTime("MM/dd HH:mm")
                )
            }

            else -> {
                // Every saleStatus other than 1, including null, shows the expired label instead
                // of a time.
                holder.viewBinding.tvPublish.text = "${MLang.getString("Expired1")}"
            }
        }

        // The author block also wires the follow button, which has its own click handling.
        bindExpertInfo(holder.viewBinding, item)

        initRecordList(holder.viewBinding, item)

        initSchemePackage(holder.viewBinding, item)

        // 比赛信息
        val adapter = SchemeMatchCardAdapter(item.category ?: 1).apply {
            // A new match adapter is created on each bind. Its category defaults to 1 when null.
            // It is attached with a divider and with nested scrolling off, so the outer list
            // handles scrolling.
            holder.viewBinding.rvMatchList.setupRecyclerViewWithDefaults(
                adapter = this,
                withDivider = true,
                nestedScrollingEnabled = false
            )
            // The listener reads item.matches by position, not the adapter's data, so it relies on
            // the adapter holding that same list (set just below). An out-of-range position does
            // nothing.
            setOnItemClickListener { adapter, view, position ->
                if (smallVC) return@setOnItemClickListener
                val match = item.matches?.getOrNull(position) ?: return@setOnItemClickListener
                // Any category other than football, including null, opens the basketball route. On
                // both routes a null matchId or scheme id is sent as 0.
                if (item.category != MatchType.football.category) {
                    // 篮球赛程
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", match.matchId ?: 0)
                        .withLong("liveId", item.id ?: 0)
                        .navigation()
                } else {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", match.matchId ?: 0)
                        .withLong("liveId", item.id ?: 0)
                        .navigation()
                }
            }
        }
        // The adapter gets a copy of the matches, so the adapter's mutable list is separate from
        // the bean's list.
        adapter.setNewInstance(item.matches?.toMutableList())

        // 方案内容
        initContent(holder.viewBinding, item)

        // 推送优惠券
        initPushCoupon(holder, wrapper.pushCoupon)

        // 方案底部显示不同咨询按钮
        updateConsultButtons(holder.viewBinding, wrapper.content)

    }

    /**
     * Keeps only analysis entries whose is_show is true. With none left, the container is emptied
     * and hidden. Otherwise one SchemeDetailAnalysisView, cached in the container's tag, is reused
     * across rebinds instead of being inflated again. It is called only for paid content, from
     * initContent.
     */
    private fun initAnalyseView(
        container: FrameLayout,
        item: SchemeListItemBean
    ) {
        val visibleAnalysis = item.analysis?.filter { it.is_show } ?: emptyList()
        
        if (visibleAnalysis.isEmpty()) {
            // 如果没有可见的解析项，隐藏容器并清空
            container.removeAllViews()
            // The tag must be cleared along with the views. If it were not, the next bind would
            // find the removed view in the tag and bind data to a view that is no longer in the
            // container.
            container.setTag(R.id.tag_scheme_detail_analysis_view, null)
            container.setGone()
            return
        }
        
        // 有可见的解析项，显示容器
        container.setVisible()
        
        // 复用或创建 SchemeDetailAnalysisView，实例保存在容器的 tag 中
        val tagKey = R.id.tag_scheme_detail_analysis_view
        var analysisView = container.getTag(tagKey) as? SchemeDetailAnalysisView
        
        // On the first bind, or after the tag was cleared, the container is emptied before the new
        // view is added, so it holds exactly one analysis view.
        if (analysisView == null) {
            analysisView = SchemeDetailAnalysisView(container.context)
            container.removeAllViews()
            container.addView(analysisView)
            container.setTag(tagKey, analysisView)
        }
        
        // 绑定数据和点击事件
        analysisView.bind(item, visibleAnalysis) { schemeItem ->
            openAnalyseDialog?.invoke(schemeItem)
        }
    }

    /**
     * Both consult views are hidden first, so at most one is visible afterwards. Status 1, 2 or 4
     * shows the bar, 3 shows the button, and null, 0 or any other value shows neither. It receives
     * the nullable content directly, so a null item also shows neither.
     */
    private fun updateConsultButtons(
        binding: ItemSchemeDetailContentBinding,
        item: SchemeListItemBean?
    ) {
        binding.llConsultBtn.setGone()
        binding.llConsultBar.setGone()
        when (item?.consult?.status) {
            null, 0 -> {
            }

            1, 2, 4 -> {
                // 显示咨询栏
                binding.llConsultBar.setVisible()
            }

            3 -> {
                // 显示在线咨询按钮
                binding.llConsultBtn.setVisible()
            }

            else -> {
            }
        }
    }


    // 显示达人信息
    private fun bindExpertInfo(
        binding: ItemSchemeDetailContentBinding,
        item: SchemeListItemBean
    ) {
        binding.apply {
            ivExpertAvator.loadUserAvatarDefaults(
                avatar = item.author?.avatar
            )
            // 首先停止并隐藏动画
            binding.sclExpertLivingAnim.cancelAnimation()
            binding.sclExpertLivingAnim.setVisibleOrInvisible(false)
            
            // Only a living author shows the head animation. The asset is set and played again on
            // every bind.
            if (item.author?.living == true) {
                binding.sclExpertLivingAnim.setVisibleOrInvisible(true)
                binding.sclExpertLivingAnim.setAnimation("expert_head.json")
                binding.sclExpertLivingAnim.playAnimation()
            } else {
                binding.sclExpertLivingAnim.cancelAnimation()
                binding.sclExpertLivingAnim.setVisibleOrInvisible(false)
            }
            tvExpertName.text = item.author?.nickname ?: ""
            tvExpertDesc.text = item.author?.description
            // The description view is removed from layout when the text is null or empty, not just
            // left blank.
            if (item.author?.description.isNullOrEmpty()) {
                tvExpertDesc.setGone()
            } else {
                tvExpertDesc.setVisible()
            }
            // 连红标签，连红 3 场及以上才显示
            ((item.author?.fieldStreak ?: 0) >= 3).apply {
                // A streak of 3 or more shows exactly one of two badges, chosen by language. A
                // streak of 2, or a null streak (read as 0), hides both badges.
                clContinuousRed.setVisibleIf(this && isChineseStatus)
                clContinuousRedForeign.setVisibleIf(this && !isChineseStatus)
            }
            tvRedNum.text = item.author?.fieldStreak.toString()
            // The foreign badge puts a w before the number, e.g. a streak of 5 shows as w5.
            tvRedNumForeign.text = "w${item.author?.fieldStreak.toString()}"

            // 近期命中率
            tvRecentHit.setVisibleIf(item.author?.fieldHit.isNullOrEmpty().not())
            // The hit-rate view is shown only when fieldHit is non-empty, but its text is set
            // either way.
            tvRecentHit.text = item.author?.fieldHit


            // 联赛标签流式布局，未显示时将 clAuthorInfo 底部约束到头像底部
            if (item.author?.competitions.isNullOrEmpty()) {
                // With no competitions, the league flow is hidden and the bottom of clAuthorInfo
                // is constrained to the bottom of the avatar. The set is cloned from clSchemeTop's
                // current constraints, so only this one connection changes.
                binding.flLeague.setVisibleIf(false)
                ConstraintSet().apply {
                    clone(binding.clSchemeTop)
                    connect(
                        R.id.clAuthorInfo,
                        ConstraintSet.BOTTOM,
                        R.id.ivExpertAvator,
                        ConstraintSet.BOTTOM
                    )
                    applyTo(binding.clSchemeTop)
                }
            } else {
                // With competitions, clAuthorInfo ends at the top of flLeague. Both branches
                // rebuild this connection on every bind, so a recycled holder can switch layouts
                // in either direction.
                ConstraintSet().apply {
                    clone(binding.clSchemeTop)
                    connect(
                        R.id.clAuthorInfo,
                        ConstraintSet.BOTTOM,
                        R.id.flLeague,
                        ConstraintSet.TOP
                    )
                    applyTo(binding.clSchemeTop)
                }
                binding.flLeague.setVisibleIf(true)
                // 联赛标签
                val tagAdapter = object : TagAdapter<String>(item.author?.competitions) {
                    // Each competition inflates one tag view with mLayoutInflater. attachToRoot is
                    // false, so CustomFlowLayout does the adding. A null entry shows as empty
                    // text.
                    override fun getView(
                        parents: CustomFlowLayout?,
                        position: Int,
                        t: String?
                    ): View {
                        return mLayoutInflater.inflate(
                            com.ft.garnenia.lib_base.R.layout.item_scheme_league_tag,
                            binding.flLeague,
                            false
                        ).apply {
                            findViewById<com.hjq.shape.view.ShapeTextView>(com.ft.garnenia.lib_base.R.id.stvLeagueTag).text =
                                t ?: ""
                        }
                    }
                }
                // A new adapter is assigned on each bind, which replaces the tags of the previous
                // item.
                binding.flLeague.adapter = tagAdapter
            }

            // 关注按钮
            initFollow(binding.llFollow, item)
        }
    }

    // 关注按钮初始化
    private fun initFollow(
        layout: ShapeLinearLayout,
        item: SchemeListItemBean
    ) {
        // If either the text view or the icon is missing from the layout, nothing is bound and no
        // click listener is set.
        val textView = layout.findViewById<TextView>(R.id.tvFollow) ?: return
        val ivAddIcon = layout.findViewById<ImageView>(R.id.ivAdd) ?: return

        // 未关注时才显示加号图标
        if (item.author?.isSubscribe == true) {
            // Only an author whose isSubscribe is exactly true hides the plus icon; null counts as
            // not followed.
            ivAddIcon.setGone()
        } else {
            ivAddIcon.setVisible()
        }
        // A followed author gets the primary skin color at 0.3 alpha and the followed label.
        // Otherwise the full primary color is used. intoBackground below applies the builder's
        // changes to the view.
        val shapeBuilder = layout.shapeDrawableBuilder
        if (item.author?.isSubscribe == true) {
            textView.text = "${MLang.getString("Already_followed")}"
            shapeBuilder.setSolidColor(KBColor.primary.getSkinColor(0.3f))
        } else {
            textView.text = "${MLang.getString("focuson")}"
            shapeBuilder.setSolidColor(KBColor.primary.getSkinColor())
        }
        shapeBuilder.intoBackground()

        // If checkLoggedIn returns false, the tap does nothing. Otherwise isSubscribe is flipped
        // on the shared author object, with null read as false and so becoming true. The callback
        // gets the new value, and initFollow runs again to refresh the label and color and
        // register the listener again. The local flag changes whatever the callback later does.
        layout.onDefaultClick {
            if (!UserInfoStore.checkLoggedIn()) {
                return@onDefaultClick
            }
            item.author?.apply { isSubscribe = !(isSubscribe ?: false) }
            clickFollow?.invoke(item.author?.isSubscribe ?: false)
            initFollow(layout, item)
        }
    }

    // 解锁标签初始化
    private fun initPaidTags(
        ivContentHint: TextView,
        flowPaidTag: Flow,
        chargeContentTab: List<String>?
    ) {
        // Flow 是 ConstraintLayout 的一部分，我们需要先找到父布局
        val parent = flowPaidTag.parent as? ConstraintLayout ?: return

        // 1. 清除旧数据：遍历并从父布局中移除之前动态添加的标签
        val oldIds = flowPaidTag.referencedIds
        // Flow only places views that it references by id, and it does not own them. Every earlier
        // tag must therefore be removed from the parent before the reference list is cleared, or
        // tags would pile up across rebinds. If the parent is not a ConstraintLayout, the method
        // returns without changing anything.
        oldIds.forEach { viewId ->
            parent.findViewById<View>(viewId)?.let { oldView ->
                parent.removeView(oldView)
            }
        }
        // 2. 清空 Flow 的引用列表
        flowPaidTag.referencedIds = intArrayOf()

        // 3. 检查是否有数据
        val tabs = chargeContentTab
        // 如果没有或只有一个，隐藏 Flow 并恢复提示文案，直接返回
        if (tabs.isNullOrEmpty() || tabs.size <= 1) {
            // A list that is null, empty or has a single entry hides the flow and restores the
            // default hint. This undoes the setVisible that initContent calls just before this
            // method.
            flowPaidTag.setGone()
            ivContentHint.text = "${MLang.getString("View_recommendations")}"
            return
        }

        // 4. 显示 Flow 并更新提示文案
        flowPaidTag.setVisible()
        ivContentHint.text = "${MLang.getString("unlock_recommendation")}"

        // 5. 创建新数据
        val newTagIds = mutableListOf<Int>()
        // Each tag gets a generated view id, because Flow can only reference views by id. The text
        // and gradient are fixed here and do not follow the skin.
        tabs.forEach { tabText ->
            // 在父布局的 Context 中创建标签
            val tvTag = com.hjq.shape.view.ShapeTextView(parent.context).apply {
                // 为每个TextView生成唯一的ID
                id = View.generateViewId()
                text = tabText
                setTextColor(0xFF652B00.toInt())
                textSize = 13f
                gravity = Gravity.CENTER
                setLines(1)
                ellipsize = TextUtils.TruncateAt.END
                setPadding(dpToPx(8), 0, dpToPx(8), 0)
                // 渐变背景
                shapeDrawableBuilder.apply {
                    setSolidGradientColors(intArrayOf(0xFFFFE1A6.toInt(), 0xFFFFB85D.toInt()))
                    setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
                    setRadius(dpToPx(4).toFloat())
                }.intoBackground()
            }

            // Text longer than 4 characters gets a fixed width of half the screen minus 34dp minus
            // 4dp. For example, on a 1080px screen at density 3 that is 540 - 102 - 12 = 426px.
            // Shorter text wraps its content. The height is always 34dp.
            val layoutParams = ConstraintLayout.LayoutParams(
                if (tvTag.text.length > 4) {
                    // 屏幕宽度的一半 - 34dp - 8dp/2
                    ScreenUtils.getScreenWidth() / 2 - dpToPx(34) - dpToPx(8) / 2
                } else {
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                },
                dpToPx(34)
            )

            // 将新的TextView添加到父布局
            parent.addView(tvTag, layoutParams)
            // 将新TextView的ID添加到列表中
            newTagIds.add(tvTag.id)
        }

        // 6. 将所有新标签的ID设置给 Flow，让它进行布局
        flowPaidTag.referencedIds = newTagIds.toIntArray()
    }

    // 推送优惠券初始化
    private fun initPushCoupon(
        holder: BinderVBHolder<ItemSchemeDetailContentBinding>,
        c: CouponBean?
    ) {
        // 有优惠券时显示推送优惠券布局
        if (c != null) {
            // The coupon layout is shown only when a coupon exists. With no coupon the method
            // stops after hiding it, so its inner views keep their earlier values but are not
            // seen.
            holder.viewBinding.llPushCouponLayout.setVisible()
        } else {
            holder.viewBinding.llPushCouponLayout.setGone()
        }
        // 优惠券是否有效
        if (c == null) {
            return
        }
        // 初始化UI
        holder.viewBinding.apply {
            tvCouponNum.text = c.discount
            // The unit label takes the gold alias from AppInitStore, which replaces the K_Gold
            // text set in convert.
            tvCouponUnit.text = AppInitStore.getGoldAlias()
            tvPushCouponName.text = c.promotionName
            // recv_status 0 means claimable, 1 means received, and any other value is shown as
            // expired.
            tvTakePushCoupon.text = when (c.recv_status) {
                0 -> {
                    MLang.getString("Claim_Now")
                }

                1 -> {
                    "${MLang.getString("Received2")}"
                }

                else -> {
                    "${MLang.getString("Expired_vip")}"
                }
            }
            val shapeBuilder = tvTakePushCoupon.shapeDrawableBuilder
            // 0领取，1已领取，其他过期
            when (c.recv_status) {
                0 -> {
                    // A claimable coupon gets the fully opaque gradient.
                    shapeBuilder.setSolidGradientColors(intArrayOf(0xFFFF6E32.toInt(), 0xFFFF2402.toInt()))
                }

                else -> {
                    // Received and expired coupons get the same two colors with alpha 0x4D, about
                    // 30% opacity, so they read as disabled.
                    shapeBuilder.setSolidGradientColors(intArrayOf(0x4DFF6E32.toInt(), 0x4DFF2402.toInt()))
                }
            }
            shapeBuilder.setSolidGradientOrientation(ShapeGradientOrientation.LEFT_TO_RIGHT)
            shapeBuilder.intoBackground()
            // The click passes the coupon on for every status. Telling the statuses apart is left
            // to the callback.
            tvTakePushCoupon.onDefaultClick {
                clickTakeCoupon?.invoke(c)
            }
        }
        // 优惠倒计时显示
        holder.viewBinding.tvPushCouponDesc.apply {
            // The description line is shown only for coupons that are not claimable.
            if (c.recv_status != 0) {
                // 已领取或已过期时显示
                setVisible()
            } else {
                // 未领取时隐藏
                setGone()
            }
        }

        // A claimable coupon clears the text, so a recycled holder shows no countdown left over
        // from before. Other statuses start a countdown only when the binding adapter is a
        // SchemeDetailBinderAdapter. Under any other adapter the text is left unchanged.
        if (c.recv_status == 0) {
            holder.viewBinding.tvPushCouponDesc.text = ""
        } else {
            // 只有 adapter 是 SchemeDetailBinderAdapter 才开始倒计时
            (holder.bindingAdapter as? SchemeDetailBinderAdapter)?.startPushCouponCountdown(
                c,
                holder.viewBinding.tvPushCouponDesc
            )
        }
    }

    // 近期记录
    private fun initRecordList(
        viewBinding: ItemSchemeDetailContentBinding,
        item: SchemeListItemBean
    ) {
        // starRecentStreak takes priority, and recentStreak is used only when the star list is
        // null or empty. The title changes to match the list used. With neither list, the whole
        // record layout is hidden.
        val recordArray = mutableListOf<Int>()
        if (!item.author?.starRecentStreak.isNullOrEmpty()) {
            recordArray.addAll(item.author?.starRecentStreak!!)
            viewBinding.tvRecentTitle.text = "${MLang.getString("Recent_Star_Record")}"
            viewBinding.llRecordLayout.setVisible()
        } else if (!item.author?.recentStreak.isNullOrEmpty()) {
            recordArray.addAll(item.author?.recentStreak!!)
            viewBinding.tvRecentTitle.text = "${MLang.getString("Recent_results")}"
            viewBinding.llRecordLayout.setVisible()
        } else {
            viewBinding.llRecordLayout.setGone()
        }


        // 记录列表
        viewBinding.llRecordList.removeAllViews()
        // Each entry becomes a 20dp square icon with a 4dp left margin. A value of 1 shows the red
        // hit icon, and any other value shows the black one. The container is cleared first, so
        // icons do not build up across rebinds.
        recordArray.forEach { right ->
            val imageView = ImageView(context)
            viewBinding.llRecordList.addView(imageView)
            val layoutParams = imageView.layoutParams as? LinearLayout.LayoutParams ?: return
            layoutParams.width = dpToPx(20)
            layoutParams.height = dpToPx(20)
            layoutParams.setMargins(dpToPx(4), 0, 0, 0)
            imageView.layoutParams = layoutParams
            if (right == 1) {
                imageView.setImageResource(com.ft.garnenia.lib_base.R.drawable.ic_hit_state_red)
            } else {
                imageView.setImageResource(com.ft.garnenia.lib_base.R.drawable.ic_hit_state_black)
            }
        }
    }

    /**
     * The list holds at most one entry, a ComboWrapper around the author's combo, and the list
     * view is hidden when there is none. A new horizontal adapter is created on each bind. Tapping
     * the package opens the package detail route with its goodsId, sent as 0 when null, and fixed
     * source values.
     */
    private fun initSchemePackage(
        viewBinding: ItemSchemeDetailContentBinding,
        item: SchemeListItemBean
    ) {
        // 数据初始化
        val packageList = mutableListOf<Any>().apply {
            item.author?.combo?.let {
                add(
                    ComboWrapper(
                        0,
                        combo = it
                    )
                )
            }
        }
        // 显示隐藏
        viewBinding.rvPackageList.apply {
            if (packageList.isNotEmpty()) {
                setVisible()
            } else {
                setGone()
            }
        }

        // 列表初始化
        val mAdapter = BaseBinderAdapter(packageList).apply {
            addItemBinder(
                ComboWrapper::class.java,
                MatchItemPackageBinder { combo,_->
                    TheRouter.build("flutter/discount/packageDetail")
                        .withLong(
                            "goodsId",
                            combo.goodsId ?: 0
                        )
                        .withString("sourcePage", "方案详情页")
                        .withString("sourceLocation", "1")
                        .navigation()
                }
            )
        }

        // 设置Adapter
        viewBinding.rvPackageList.setupRecyclerViewWithDefaults(
            mAdapter,
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            withDivider = true,
            nestedScrollingEnabled = false
        )

    }

    private fun initContent(
        viewBinding: ItemSchemeDetailContentBinding,
        item: SchemeListItemBean
    ) {
        // Both content views take the title skin color before their text is set.
        applyTextColor(viewBinding.tvFreeContent, KBColor.title)
        applyTextColor(viewBinding.tvPayContent, KBColor.title)

        // 免费
        viewBinding.tvFreeContent.apply {
            // Free content is hidden when null or empty, but it is still converted and parsed in
            // both cases. HtmlColorCompat.convert prepares the HTML, MyImageGetter loads images
            // into this view, and HtmlColorTagHandler handles custom tags.
            if (item.free_content.isNullOrEmpty()) {
                setGone()
            } else {
                setVisible()
            }
            text = Html.fromHtml(
                HtmlColorCompat.convert(item.free_content),
                MyImageGetter(this@SchemeDetailContentBinder.context, viewBinding.tvFreeContent),
                HtmlColorTagHandler()
            )
        }

        // 显示付费或锁定
        if (item.user_pay == true) {
            // Only when user_pay is exactly true are the paid content and analysis shown and the
            // lock cover hidden.
            viewBinding.tvPayContent.setVisible()
            viewBinding.clLockCover.setGone()
            viewBinding.tvPayContent.text = Html.fromHtml(
                HtmlColorCompat.convert(item.charge_content),
                MyImageGetter(context, viewBinding.tvPayContent),
                HtmlColorTagHandler()
            )
            initAnalyseView(viewBinding.flAnalyseContainer, item)
        } else {
            // Unpaid content always hides the paid text and the analysis. Whether the lock cover
            // appears then depends on saleStatus.
            viewBinding.tvPayContent.setGone()
            viewBinding.flAnalyseContainer.setGone()
            viewBinding.clLockCover.setVisible()
            when (item.saleStatus) {
                // On sale: shows the lock icon and a tinted cover. initPaidTags then decides
                // whether the tag flow stays visible and which hint is shown.
                1 -> {
                    viewBinding.ivContentIcon.setImageResource(R.drawable.ic_scheme_lock)
                    viewBinding.ivContentHint.text = "${MLang.getString("View_recommendations")}"
                    viewBinding.clLockCover.shapeDrawableBuilder.setSolidColor(0x0DF35400)
                        .intoBackground()
                    viewBinding.flowPaidTag.setVisible()
                    initPaidTags(
                        viewBinding.ivContentHint,
                        viewBinding.flowPaidTag,
                        item.chargeContentTab
                    )
                }

                // Sales ended: passing null removes any tags left from an earlier on-sale bind and
                // resets the hint, which is then replaced by the sales-ended text. The order
                // matters, because initPaidTags would otherwise overwrite that hint.
                2, 3 -> {
                    initPaidTags(
                        viewBinding.ivContentHint,
                        viewBinding.flowPaidTag,
                        null
                    )
                    viewBinding.ivContentIcon.setImageResource(R.drawable.ic_scheme_cut_off)
                    viewBinding.ivContentHint.text = "${MLang.getString("sales_ended")}"
                    viewBinding.clLockCover.shapeDrawableBuilder.setSolidColor(
                        KBColor.primary.getSkinColor(
                        0.1f
                    ))
                        .intoBackground()
                }

                else -> {
                    // Any other saleStatus also hides the lock cover, so neither paid content nor
                    // a lock is shown.
                    viewBinding.tvPayContent.setGone()
                    viewBinding.flAnalyseContainer.setGone()
                    viewBinding.clLockCover.setGone()
                }
            }
        }
    }

    private fun initTitle(viewBinding: ItemSchemeDetailContentBinding, item: SchemeListItemBean) {
        // A null or -1 confidence shows the plain title. A value of 5 uses the five-star badge in
        // its Chinese or foreign form. Any other value uses the six-star badge.
        if ((item.getSchemeConfident() ?: -1) != -1) {
            if (item.getSchemeConfident() == 5) {
                // 添加标签drawable
                val tagDrawable = context.resources.getDrawable(
                    if (isChineseStatus) com.ft.garnenia.lib_base.R.drawable.ic_scheme_five_star_recommend_small
                    else com.ft.garnenia.lib_base.R.drawable.ic_scheme_five_star_recommend_forigen,
                    null
                )
                // 图片绘制在控件的宽高
                tagDrawable.setBounds(
                    0, 0, dpToPx(60),
                    dpToPx(18)
                ) // 设置图片大小,60dp宽,18dp高
                // 标题前拼接空格，首字符位置用于放置图标
                val titleString = "  ${item.title ?: ""}"
                // The title starts with two spaces. The ImageSpan covers only the first character
                // (0 to 1), and the second space separates the 60x18dp badge from the text.
                val spannableString = SpannableString(titleString)
                // 将drawable添加到SpannableString
                spannableString.setSpan(
                    ImageSpan(tagDrawable, ImageSpan.ALIGN_CENTER),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 将带有图标的字符串设置给 TextView
                viewBinding.tvSchemeTitle.text = spannableString
            } else {
                // 添加标签drawable
                val tagDrawable = context.resources.getDrawable(
                    com.ft.garnenia.lib_base.R.drawable.ic_scheme_six_star_recommend_small,
                    null
                )
                // 图片绘制在控件的宽高
                tagDrawable.setBounds(
                    0, 0, dpToPx(60),
                    dpToPx(18)
                ) // 设置图片大小,60dp宽,18dp高
                // 标题前拼接空格，首字符位置用于放置图标
                val titleString = "  ${item.title ?: ""}"
                // Same span layout as the five-star branch: the badge replaces the first space and
                // the second space stays as a gap.
                val spannableString = SpannableString(titleString)
                // 将drawable添加到SpannableString
                spannableString.setSpan(
                    ImageSpan(tagDrawable, ImageSpan.ALIGN_CENTER),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 将带有图标的字符串设置给 TextView
                viewBinding.tvSchemeTitle.text = spannableString
            }
        } else {
            // Without a badge the raw title is set, which also replaces any spanned title left by
            // a recycled holder.
            viewBinding.tvSchemeTitle.text = item.title
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSchemeDetailContentBinding {
        // The inflater is stored before the binding is created, for the league tag adapter in
        // bindExpertInfo.
        mLayoutInflater = layoutInflater
        return super.onCreateViewBinding(layoutInflater, parent, viewType)
    }

}
