/*
 * Shows a football team's info card. getData copies the team id from the arguments into the view
 * model, and initViews sets the localized labels, colors the dividers and asks the view model to
 * fetch details. The observed detail bean is then rendered field by field, with "-" for values
 * that are missing, empty or zero. Label and value text colors come from applySkin, apart from
 * this flow.
 */
package com.ft.garnenia.module_data.fragment.teamdetail.fb

import android.os.Bundle
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ui.BaseLoadSirFragment
import com.ft.garnenia.lib_extension.loadCoachAvatar
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.bean.TeamDetailDataBean
import com.ft.garnenia.module_data.databinding.FragmentTeamDetailInfoBinding
import com.ft.garnenia.module_data.vm.TeamDetailInfoVM
import java.text.DecimalFormat

class FbTeamDetailInfoFragment :
    BaseLoadSirFragment<TeamDetailInfoVM, FragmentTeamDetailInfoBinding>() {

    companion object {
        /**
         * The id is stored under "teamId", the key getData reads back, so the two must stay in
         * step.
         */
        fun newInstance(teamId: Long): FbTeamDetailInfoFragment {
            val args = Bundle()
            val fragment = FbTeamDetailInfoFragment()
            args.putLong("teamId", teamId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getData(arguments: Bundle?) {
        super.getData(arguments)
        // Without arguments the id falls back to 0L, the same as getLong returns for an absent
        // key.
        viewModel.teamId = (arguments?.getLong("teamId")) ?: 0L
    }

    override fun initViews() {
        setLabels()
        applyLineColors()
        initData()
    }

    fun setLabels() {
        // Unlike the other methods, this goes through the nullable _binding and does nothing when
        // it is null.
        _binding?.apply{
            tvLeagueTip.text = MLang.getString("Events_service") + "："
            tvStartTimeTip.text = MLang.getString("Established")
            tvCountryTip.text = MLang.getString("nation")
            tvSiteTip.text = MLang.getString("Venue")
            tvSiteCapacityTip.text = MLang.getString("capacity")
            tvCoachTip.text = MLang.getString("Head_Coach")
            tvTeamValueTip.text = MLang.getString("Team_market")
        }
    }

    override  fun applySkin() {
        super.applySkin()
        binding.apply{
            tvLeagueTip.applyTextColor(KBColor.content)
            tvStartTimeTip.applyTextColor(KBColor.content)
            tvCountryTip.applyTextColor(KBColor.content)
            tvSiteTip.applyTextColor(KBColor.content)
            tvSiteCapacityTip.applyTextColor(KBColor.content)
            tvCoachTip.applyTextColor(KBColor.content)
            tvTeamValueTip.applyTextColor(KBColor.content)

            // Apply title color to values
            tvLeague.applyTextColor(KBColor.title)
            tvStartTime.applyTextColor(KBColor.title)
            tvCountry.applyTextColor(KBColor.title)
            tvSite.applyTextColor(KBColor.title)
            tvSiteCapacity.applyTextColor(KBColor.title)
            tvCoach.applyTextColor(KBColor.title)
            tvTeamValue.applyTextColor(KBColor.title)
        }
    }

    fun applyLineColors() {
        // The card background color is read once, here. applySkin does not repaint these dividers.
        val color = KBSkinUtil.getColorValue(KBColor.cardBg)
        binding.apply {
            viewLine1.setBackgroundColor(color)
            viewLine2.setBackgroundColor(color)
            viewLine3.setBackgroundColor(color)
            viewLine4.setBackgroundColor(color)
            viewLine5.setBackgroundColor(color)
            viewLine6.setBackgroundColor(color)
            viewLine7.setBackgroundColor(color)
        }
    }

    fun initData() {
        viewModel.fetchDetail()
    }

    override fun bindingData() {
        super.bindingData()
        // Each emission redraws every field, and a null bean sets each text to "-".
        viewModel.detail.observe(this) {
            updateDetail(it)
        }
    }

    fun updateDetail(it: TeamDetailDataBean?) {
        binding.apply {
            tvLeague.text = if (it?.competitionName.isNullOrEmpty()) "-" else it?.competitionName
            // A zero year counts as unknown. Otherwise, for example, 1899 is passed as "1899" into
            // the unit_year template.
            tvStartTime.text = it?.foundationTime?.takeIf { t -> t != 0 }?.let { t -> MLang.getDynamicString("unit_year", t.toString()) } ?: "-"
            
            if (it?.countryName.isNullOrEmpty()) {
                tvCountry.text = "-"
                // The flag is hidden when there is no country, and shown again only when a name
                // arrives.
                ivFlag.setVisibleIf(false)
            } else {
                tvCountry.text = it?.countryName
                ivFlag.loadTeamLogo(it?.countryLogo)
                ivFlag.setVisibleIf(true)
            }

            tvSite.text = if (it?.venueName.isNullOrEmpty()) "-" else it?.venueName
            tvSiteCapacity.text = it?.venueCapacity?.takeIf { c -> c != 0 }?.toString() ?: "-"
            
            if (it?.managerName.isNullOrEmpty()) {
                tvCoach.text = "-"
            } else {
                tvCoach.text = it?.managerName
                // The avatar is loaded only when a coach name exists. Otherwise ivCoachImg is left
                // as it was.
                ivCoachImg.loadCoachAvatar(it?.managerLogo)
            }

            // Zero or null market values show "-", so formatValue only receives non-zero values.
            tvTeamValue.text = it?.marketValue?.takeIf { v -> v != 0 }?.let { v -> formatValue(v) }
                ?: "-"
        }
    }

    // Formats a market value in euros, ten thousand euros or hundred million euros
    fun formatValue(value: Int): String {
        // Always two decimals, at least one integer digit and no grouping separators.
        val df = DecimalFormat("######0.00")
        val tmpValue = value.toFloat()
        // 9999 goes into "Europe" as "9999", 25000 becomes "2.50" in "10000_Euros", and 150000000
        // becomes "1.50" in "billion_euros".
        return when {
            tmpValue < 10000f -> {
                MLang.getDynamicString("Europe", "$value",0)
            }
            tmpValue < 100000000f -> {
                val m = df.format(tmpValue / 10000f)
                MLang.getDynamicString("10000_Euros",m,0)
            }
            else -> {
                val m = df.format(tmpValue / 100000000f)
                MLang.getDynamicString("billion_euros",m,0)
            }
        }
    }
}
