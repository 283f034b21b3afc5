/*
 * Shows a team's honors on the football team-detail screen as a list of cards, and each card holds
 * a grid of seasons. getData copies the "teamId" argument into the view model, and initViews
 * attaches outAdapter before calling loadData2. bindingData watches viewModel.honorData for as
 * long as the view lives and passes each value to populateHonors. populateHonors groups the honors
 * into lists, and outAdapter shows one card per list. Each card builds its own HonorAdapter in a
 * 3-column grid, and all colors come from KBSkinUtil with KBColor keys.
 */
package com.ft.garnenia.module_data.fragment.teamdetail.fb

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ResourceUtils
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLSimpleQuickAdapter
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.TextFontStyle
import com.ft.garnenia.lib_extension.applyFontStyle
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.TeamDetailHonor
import com.ft.garnenia.module_data.bean.TeamDetailHonorBean
import com.ft.garnenia.module_data.databinding.FragmentTeamDetailHonorBinding
import com.ft.garnenia.module_data.databinding.ItemTeamDetailHonorBinding
import com.ft.garnenia.module_data.databinding.ItemTeamDetailHonorSubBinding
import com.ft.garnenia.module_data.vm.TeamDetailHonorVM

/**
 * 球队详情--荣誉 足球版本
 */
class FbTeamDetailHonorFragment : BaseLoadSirFragment<TeamDetailHonorVM, FragmentTeamDetailHonorBinding>() {

    /**
     * One item is all the entries of a single honor, and the header takes its title from the first
     * entry. For example, three entries show "title x3". first() would throw on an empty list, so
     * populateHonors never passes one in.
     */
    private val outAdapter by lazy {
        object :
            SLSimpleQuickAdapter<List<TeamDetailHonor>, ItemTeamDetailHonorBinding>(null) {
            override fun ItemTeamDetailHonorBinding.convert(item: List<TeamDetailHonor>) {
                val bean = item
                val binding = this

                binding.tvHonorType.apply {
                    text = "${bean.first().honorTitleZh} x${bean.size}"
                    applyTextColor(this, KBColor.title)
                }
                binding.slHonorRoot.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))

                //嵌套一个 里层adapter
                binding.rvHonor.adapter = getHonorAdapter(bean)
                binding.rvHonor.layoutManager = GridLayoutManager(this@FbTeamDetailHonorFragment.context, 3)
            }
        }
    }


    override fun getRegisterTarget(): LinearLayout = binding.llContainer


    /**
     * A null bean gives an empty list, which clears the cards. Each id is turned into an Int and
     * then a String to match the map keys, so 12 becomes "12". Cards follow the order of honorIds.
     * Ids with no entry or an empty entry are skipped, and an id that appears twice adds the same
     * card twice.
     */
    private fun populateHonors(bean: TeamDetailHonorBean?) {
        val outData = mutableListOf<List<TeamDetailHonor>>()
        bean?.apply {
            bean.honorIds?.forEach {
                val title = bean.honor?.get(it.toInt().toString())?.toList().orEmpty()
                if (title.isNotEmpty()) outData.add(title)
            }
        }
        outAdapter.setList(outData)

    }

    private fun getHonorAdapter(list: List<TeamDetailHonor>): SLSimpleQuickAdapter<TeamDetailHonor, ItemTeamDetailHonorSubBinding> {
        return HonorAdapter(list as MutableList<TeamDetailHonor>)
    }


    override fun bindingData() {
        super.bindingData()

        // 观察 荣誉 数据
        observeInViewLifecycle(viewModel.honorData) { bean ->
            populateHonors(bean)
        }


    }

    companion object {
        fun newInstance(teamId: Long): FbTeamDetailHonorFragment {
            val args = bundleOf("teamId" to teamId)
            val fragment = FbTeamDetailHonorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null arguments and a missing key both leave teamId at 0L.
     */
    override fun getData(arguments: Bundle?) {
        super.getData(arguments)
        viewModel.teamId = arguments?.getLong("teamId", 0L) ?: 0L
    }

    override fun globalColor(): Int {
        return KBSkinUtil.getColorValue(KBColor.background)
    }


    /**
     * The list gets its adapter before loadData2, so results sent to populateHonors land in a list
     * that is already set up.
     */
    override fun initViews() {
        binding.rvTeamHonor.apply {
            setupRecyclerViewWithDefaults(outAdapter)
        }


        loadData2()
    }


}
/**
 * Shows one grid cell per honor entry: the season in bold primary color, with two side images
 * tinted the same color.
 */
private class HonorAdapter(data: MutableList<TeamDetailHonor>?) : SLSimpleQuickAdapter<TeamDetailHonor, ItemTeamDetailHonorSubBinding>(data) {
    override fun ItemTeamDetailHonorSubBinding.convert(item: TeamDetailHonor) {
        val bean = item
        val binding = this
        binding.tvHonorYear.apply {
            text = bean.season
            applyTextColor(this, KBColor.primary)
            applyFontStyle(TextFontStyle.BOLD)
        }

        // 左右装饰图按主色着色
        val leftSource = ResourceUtils.getDrawable(R.drawable.ic_team_honor_left)
        val leftColor = KBSkinUtil.getColorValue(KBColor.primary)
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        val leftDrawable = DrawableCompat.wrap(leftSource).mutate()
        DrawableCompat.setTintList(leftDrawable, ColorStateList.valueOf(leftColor))
        binding.ivHonorLeft.setImageDrawable(leftDrawable)

        val rightSource = ResourceUtils.getDrawable(R.drawable.ic_team_honor_right)
        val rightColor = KBSkinUtil.getColorValue(KBColor.primary)
        val rightDrawable = DrawableCompat.wrap(rightSource).mutate()
        DrawableCompat.setTintList(rightDrawable, ColorStateList.valueOf(rightColor))
        binding.ivHonorRight.setImageDrawable(rightDrawable)
    }
}
