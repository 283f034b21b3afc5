/*
 * A LinearLayout card that shows one team's recent schedule inside a match detail screen. It
 * inflates its layout, sets up the list with a DataAdapter, and wires the logo, team name and
 * full-schedule label to open the team home page. bindSchedule stores the match detail and the
 * home/away choice, which the click handlers read only when clicked, then fills the list.
 * applyTheme sets localized texts and skin colors and runs once from init.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.view

import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.resolveSkinColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchLayoutScheduleBinding
import com.ft.garnenia.module_match.detail.bean.Element
import com.ft.garnenia.module_match.detail.football_detail.data.adapter.DataAdapter
import com.ft.garnenia.module_match.detail.football_detail.data.bean.ScheduleDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.ScheduleTitleEntity
import com.therouter.TheRouter

class ScheduleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    lateinit var binding: MatchLayoutScheduleBinding
    var detailInfo: MatchDetailBean? = null
    /**
     * True selects the home team's fields and false the away team's; it stays false (away) until
     * bindSchedule sets it.
     */
    var isMain = false

    init {
        // Inflating with attachToRoot true adds the layout's views under this LinearLayout, so
        // bind is given this view and finds its children here.
        binding = MatchLayoutScheduleBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.match_layout_schedule,this,true))
        binding.rvSchedule.layoutManager = LinearLayoutManager(binding.rvSchedule.context)
        binding.rvSchedule.adapter = DataAdapter()

        // Logo, team name and "full schedule" all open the shown team's home page
        binding.ivLogo.onDefaultClick {
            // Team values are read at click time, so they follow the latest bindSchedule call;
            // before any bind, detailInfo is null, name and logo are sent as null, and teamId
            // falls back to 0L.
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", if (isMain) detailInfo?.homeTeamName else detailInfo?.awayTeamName)
                .withString("teamLogoStr", if (isMain) detailInfo?.homeTeamLogo else detailInfo?.awayTeamLogo)
                .withLong("teamId", if (isMain) detailInfo?.homeTeamID ?: 0L else detailInfo?.awayTeamID ?: 0L)
                .navigation()

        }
        binding.tvTeamName.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", if (isMain) detailInfo?.homeTeamName else detailInfo?.awayTeamName)
                .withString("teamLogoStr", if (isMain) detailInfo?.homeTeamLogo else detailInfo?.awayTeamLogo)
                .withLong("teamId", if (isMain) detailInfo?.homeTeamID ?: 0L else detailInfo?.awayTeamID ?: 0L)
                .navigation()
        }
        binding.tvAllSchedule.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", if (isMain) detailInfo?.homeTeamName else detailInfo?.awayTeamName)
                .withString("teamLogoStr", if (isMain) detailInfo?.homeTeamLogo else detailInfo?.awayTeamLogo)
                .withLong("teamId", if (isMain) detailInfo?.homeTeamID ?: 0L else detailInfo?.awayTeamID ?: 0L)
                .navigation()
        }
        // Runs after the binding and adapter exist; the localized heading it sets stays until
        // bindSchedule replaces it with its title.
        applyTheme()
    }

    fun applyTheme() {
        //赛程
        binding.tvSchedule.text = MLang.getString("Recent_schedule")
        binding.tvAllSchedule.text =MLang.getString("Full_schedule")
        binding.tvTeamName.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        // On a flow station the label uses the content color for its text, with primary as the
        // first applyColors value; otherwise the text is primary. Both cases pass primary at 0.1
        // alpha as the second color.
        when{
            MarkUtils.isFlowStation() ->{

                binding.tvAllSchedule.applyColors(resolveSkinColor(KBColor.primary), KBSkinUtil.getColorWithAlpha(KBColor.primary,0.1f))
                binding.tvAllSchedule.setTextColor(KBSkinUtil.getColorValue(KBColor.content))
            }
            else ->{
                binding.tvAllSchedule.setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
                binding.tvAllSchedule.applyColors(KBSkinUtil.getColorValue(KBColor.primary), KBSkinUtil.getColorWithAlpha(KBColor.primary,0.1f))
            }
        }
        binding.cslContainer.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))

    }

    fun bindSchedule(title: String, isMain: Boolean, detailInfo: MatchDetailBean?, data: List<Element>?) {
        this.detailInfo = detailInfo
        this.isMain = isMain
        // An empty title hides the heading, but its text is still assigned below.
        binding.tvSchedule.setVisibleIf(title.isNotEmpty())
        binding.tvSchedule.text = title
        binding.ivLogo.loadTeamLogo(if (isMain) detailInfo?.homeTeamLogo else detailInfo?.awayTeamLogo)
        binding.tvTeamName.text = if (isMain) detailInfo?.homeTeamName else detailInfo?.awayTeamName

        // The list is rebuilt on each call, and the title row always comes first, so null or empty
        // data leaves a list holding only that header row.
        val scheduleList = mutableListOf<DataItemEntity>()
        (binding.rvSchedule.adapter as DataAdapter).apply {
            scheduleList.add(ScheduleTitleEntity())
            // Each row also gets detailInfo, so the rows receive the same match detail stored
            // above.
            data?.forEach { scheduleList.add(ScheduleDataEntity(it, detailInfo)) }
            // setList replaces whatever the adapter showed before, so repeated binds do not append
            // rows.
            setList(scheduleList)
        }
    }
}
