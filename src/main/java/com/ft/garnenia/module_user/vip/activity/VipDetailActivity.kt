/*
 * Builds a VIP detail screen with three parts: a membership header drawn from the `blackGoldVip`
 * field of `UserInfoStore`, a four-column grid of eight fixed rights, and a task card fed by the
 * view model. `initViews` draws the header from the cached user info, attaches both adapters and
 * submits the rights list. `onResume` calls `loadData` on every resume, and results come back
 * through the two observers set up in `bindingData`. A successful load reads `UserInfoStore` again
 * and redraws the header, while task updates show or hide the task card. A click on a right opens
 * `VipRightDialog`, and a click on a task routes through TheRouter.
 */
package com.ft.garnenia.module_user.vip.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.setMarginsDp
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.user.bean.BlackGoldVip
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ActivityVipDetailBinding
import com.ft.garnenia.module_user.vip.bean.VipRightBean
import com.ft.garnenia.module_user.vip.bean.VipRightType
import com.ft.garnenia.module_user.vip.bean.VipTaskBean
import com.ft.garnenia.module_user.vip.binder.VipRightBinder
import com.ft.garnenia.module_user.vip.binder.VipTaskBinder
import com.ft.garnenia.module_user.vip.dialog.VipRightDialog
import com.ft.garnenia.module_user.vip.vm.VipVM
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.therouter.TheRouter

class VipDetailActivity : BaseLoadSirActivity<VipVM, ActivityVipDetailBinding>() {

    override fun getRegisterTarget(): NestedScrollView = binding.scrollView

    /**
     * Resolved through TheRouter on first access. If no provider is found it throws at that
     * moment, which is the first `isChinese()` call in `initViews`.
     */
    private val langProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    /**
     * Built once, on first access, so the `MLang` strings are read at that time and are not
     * re-read later. The order of the list sets the order in the grid, which gives two rows of
     * four. The same list is also handed to `VipRightDialog` along with the clicked value.
     */
    private val vipRightData by lazy {
        listOf(
            VipRightBean(
                VipRightType.LIVE_ENTER_TIP.type, MLang.getString("Live_Entry_Alert"),
                R.drawable.ic_vip_right1_1, R.drawable.ic_vip_right1_2, MLang.getString("Live_Welcome_Banner")
            ),
            VipRightBean(
                VipRightType.DIFFIERENT_SPEAK_FONT.type, MLang.getString("Special_Chat_Font"),
                R.drawable.ic_vip_right2_1, R.drawable.ic_vip_right2_2, MLang.getString("Special_Chat_Style")
            ),
            VipRightBean(
                VipRightType.FREE_HEAT_DISTRIBUTION.type, MLang.getString("Free_Heatmap"),
                R.drawable.ic_vip_right3_1, R.drawable.ic_vip_right3_2, MLang.getString("Free_Heatmap_Access")
            ),
            VipRightBean(
                VipRightType.FREE_INDEX.type, MLang.getString("Free_Index_Alert"),
                R.drawable.ic_vip_right4_1, R.drawable.ic_vip_right4_2, MLang.getString("Free_Index_Alert_Access")
            ),
            VipRightBean(
                VipRightType.BIRTHDAY_RIGHT.type, MLang.getString("Birthday_Priority"),
                R.drawable.ic_vip_right5_1, R.drawable.ic_vip_right5_2, MLang.getString("Birthday_Gift_Month")
            ),
            VipRightBean(
                VipRightType.YEAR_SOUVENIR.type, MLang.getString("Annual_Gift_Box"),
                R.drawable.ic_vip_right6_1, R.drawable.ic_vip_right6_2, MLang.getString("Annual_Gift_Condition")
            ),
            VipRightBean(
                VipRightType.OFFLINE_ACTIVITY.type, MLang.getString("Exclusive_Events"),
                R.drawable.ic_vip_right7_1, R.drawable.ic_vip_right7_2, MLang.getString("Offline_Event_Invite")
            ),
            VipRightBean(
                VipRightType.SERVICE.type, MLang.getString("Dedicated_Support"),
                R.drawable.ic_vip_right8_1, R.drawable.ic_vip_right8_2, MLang.getString("VIP_Customer_Service")
            )
        )
    }

    /**
     * Wraps `viewModel.infoAdapterList`, the same list that `submitRightList` fills.
     * `updateVipInfo` first touches it in `initViews`, which creates the adapter before
     * `initRecyclerViews` attaches it.
     */
    private val rightAdapter by lazy {
        SLBaseBinderAdapter(viewModel.infoAdapterList).apply {
            addItemBinder(
                VipRightBean::class.java, VipRightBinder { data -> onRightClick(data) })
        }
    }

    /**
     * Wraps `viewModel.taskAdapterList`, which only `updateTasks` fills. Task clicks pass their
     * Int on to `navigateToTask`.
     */
    private val taskAdapter by lazy {
        SLBaseBinderAdapter(viewModel.taskAdapterList).apply {
            addItemBinder(
                VipTaskBean::class.java, VipTaskBinder { data -> onTaskClick(data) })
        }
    }

    override fun bindingData() {
        super.bindingData()
        // Observers are tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.taskList.observe(this){
            onTasksChanged(it)
        }
        viewModel.loadSuccess.observe(this){
            onUserInfoUpdated(it)
        }
    }

    /**
     * A `false` value leaves the header as last drawn, either by `initViews` or by an earlier
     * successful load.
     */
    private fun onUserInfoUpdated(isSuccess: Boolean) {
        if (isSuccess) {
            updateVipInfo(UserInfoStore.getUserInfo()?.blackGoldVip)
        }
    }

    private fun onRightClick(data: Int) {
        showRightDialog(data)
    }

    private fun onTaskClick(data: Int) {
        navigateToTask(data)
    }

    private fun onTasksChanged(data: List<VipTaskBean>?) {
        updateTasks(data)
    }

    private fun showRightDialog(data: Int) {
        VipRightDialog.show(this@VipDetailActivity, data, vipRightData)
    }

    /**
     * A value of 2 opens the live route, with its query written into the path and this activity as
     * context. A value of 3 opens the scheme route with two string extras. Any other value, for
     * example 0 or 1, opens the one-key login route.
     */
    private fun navigateToTask(data: Int) {
        when (data) {
            2 -> {
                TheRouter.build("native/live?index=0&competitionId=0").navigation(this)
            }
            3 -> {
                TheRouter.build("native/scheme")
                    .withString("index", "0")
                    .withString("subindex", "0")
                    .navigation()
            }
            else -> {
                TheRouter.build("native/common/login/one_key").navigation()
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        // The root gradient uses fixed colors that do not depend on the skin. The task card
        // background and the text colors below come from the current skin.
        binding.sllRoot.shapeDrawableBuilder.apply {
            setSolidGradientColors(
                Color.parseColor("#050403"),
                Color.parseColor("#191306")
            )
            setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
            intoBackground()
        }
        binding.sclTasks.shapeDrawableBuilder.apply {
            setSolidColor(KBSkinUtil.getColorValue(KBColor.title))
            intoBackground()
        }
        // Uses the reversal color at 70% alpha, the same tone as the "/target" part of the
        // progress text.
        binding.tvVipDes.setTextColor(
            KBSkinUtil.getColorValue(KBColor.reversal).alpha(0.7f)
        )
        binding.tvMoreRight.applyTextColor(KBColor.subtitle)
    }

    private fun initLabels() {
        binding.tvRightNum.text = MLang.getString("VIP_Black_Card_Rights")
        binding.tvMoreRight.text = MLang.getString("More_Rights_Coming")
        binding.tvTaskName.text = MLang.getString("Activity_Tips")
    }

    override fun initViews() {
        // The skin is applied before the labels are set and before the language-dependent layout
        // choices below.
        applySkin()
        initLabels()
        binding.tvMoreRight.setVisibleIf(langProvider.isChinese())
        // In Chinese the tip row is horizontal and the state badge gets a 2dp bottom margin.
        // Otherwise the row is vertical and the badge gets a 2dp top margin.
        binding.llVipTip.orientation =
            if (langProvider.isChinese()) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        binding.ivVipState.setMarginsDp(
            0,
            if (langProvider.isChinese()) 0 else 2,
            0,
            if (langProvider.isChinese()) 2 else 0
        )
        binding.ivVipTip.setImageResource(
            if (langProvider.isChinese()) R.drawable.ic_vip_tip
            else R.drawable.ic_vip_tip_foreign_big
        )
        // Draws from the cached store before any load has finished. A null `blackGoldVip` hides
        // the whole info block.
        updateVipInfo(UserInfoStore.getUserInfo()?.blackGoldVip)
        initTitle(MLang.getString("VIP_Black_Card"), Color.WHITE)
        initTitleBarColor(Color.TRANSPARENT)
        initBackIcon(com.ft.garnenia.lib_base.R.drawable.base_ic_back_white) { finish() }
        initLayoutState()
        initRecyclerViews()
        submitRightList()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .statusBarColorInt(
                resources.getColor(R.color.black)
            )
            .init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too, so each return to this screen, for example after a task
        // route, requests data again.
        loadData()
    }

    @SuppressLint("SetTextI18n")
    private fun updateVipInfo(vipInfo: BlackGoldVip?) {
        // Refreshes the rights grid on every call, even when `vipInfo` is null.
        rightAdapter.notifyDataSetChanged()
        if (vipInfo == null) {
            binding.clVipInfo.setVisibleIf(false)
        } else {
            binding.clVipInfo.setVisibleIf(true)
            when (vipInfo.status) {
                1,2 -> {
                    binding.tvEndTime.text = MLang.getDynamicString(
                        "Expiration", TimeUtils.millis2String(vipInfo.expireTime.times(1000), "yyyy/MM/dd")
                    ).toString()
                }
                3 -> {
                    binding.tvEndTime.text = MLang.getDynamicString(
                        "Expired_At_p", TimeUtils.millis2String(vipInfo.expireTime.times(1000), "yyyy/MM/dd")
                    ).toString()
                }
            }
            binding.tvEndTime.setVisibleIf(vipInfo.status == 1 || vipInfo.status == 2 || vipInfo.status == 3)
            binding.ivVipState.setVisibleIf(vipInfo.status == 0 || vipInfo.status == 3)
            if (vipInfo.status == 0){
                binding.ivVipState.text = MLang.getString("Not_Obtained")
            }else{
                binding.ivVipState.text = MLang.getString("Expired_vip")
            }

            // Two spans: the value in full reversal color and "/target" at 70% alpha. For example,
            // value 40 and target 100 read as "40/100".
            binding.tvProgress.text = SpanUtils.with(binding.tvProgress)
                .append("${vipInfo.value}")
                .setForegroundColor(KBSkinUtil.getColorValue(KBColor.reversal))
                .append("/${vipInfo.targetValue}")
                .setForegroundColor(
                    KBSkinUtil.getColorValue(KBColor.reversal).alpha(0.7f)
                )
                .create()

            binding.tvVipDes.text = vipInfo.desc

            binding.pbVip.max = vipInfo.targetValue
            // Progress is clamped to the max. With value 150 and target 100 the bar shows 100,
            // while the text above still reads "150/100".
            if (vipInfo.value >= vipInfo.targetValue) {
                binding.pbVip.progress = vipInfo.targetValue
            } else {
                binding.pbVip.progress = vipInfo.value
            }
        }
    }

    private fun initLayoutState() {
        with(binding) {
            //预留
        }
    }

    private fun initRecyclerViews() {
        // Each grid cell gets 16dp of bottom spacing. The task list below uses 12dp.
        binding.rvRightList.setupRecyclerViewWithDefaults(
            adapter = rightAdapter,
            layoutManager = GridLayoutManager(this, 4),
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val viewHolder = parent.getChildViewHolder(view) ?: return
                    val position = viewHolder.adapterPosition
                    val itemType = viewHolder.itemViewType
                    outRect.bottom = 16.dpToPx()
                }
            }
        )
        binding.rvTask.setupRecyclerViewWithDefaults(
            adapter = taskAdapter,
            layoutManager = LinearLayoutManager(this),
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val viewHolder = parent.getChildViewHolder(view) ?: return
                    val position = viewHolder.adapterPosition
                    val itemType = viewHolder.itemViewType
                    outRect.bottom = 12.dpToPx()
                }
            }
        )
    }

    private fun submitRightList() {
        // Fills the list that `rightAdapter` wraps, so the grid shows `vipRightData` in its
        // declared order.
        viewModel.infoAdapterList.apply {
            submitList(vipRightData)
        }
    }

    private fun updateTasks(taskList: List<VipTaskBean>?) {
        // A null or empty list hides the whole task card. Tasks submitted earlier stay in
        // `taskAdapterList` but are not shown.
        if (taskList.isNullOrEmpty()) {
            binding.sclTasks.setVisibleIf(false)
        } else {
            binding.sclTasks.setVisibleIf(true)
            viewModel.taskAdapterList.apply {
                submitList(taskList)
            }
        }
    }
}

// 仅当透明度在 0..1 之间时才应用
private fun Int.alpha(alpha: Float): Int =
    if (alpha in 0f..1f) ColorUtils.setAlphaComponent(this, alpha) else this
