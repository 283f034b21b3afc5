/*
 * Each banner page is one TextView inflated from item_world_cup_home_quiz_banner and filled with
 * one string on bind.
 */
package com.ft.garnenia.module_home.worldcup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.module_home.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 世界杯竞猜奖励轮播：每页一行奖励文字，数据由 banner 的 setDatas 提供。
 */
class WorldCupHomeQuizAdapter :
    BannerAdapter<String, WorldCupHomeQuizAdapter.QuizRewardHolder>(mutableListOf()) {

    class QuizRewardHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): QuizRewardHolder {
        /**
         * The layout root must be a TextView; any other root fails the cast with
         * ClassCastException.
         */
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_world_cup_home_quiz_banner, parent, false) as TextView
        // ViewPager2 pages must fill the pager.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return QuizRewardHolder(view)
    }

    override fun onBindView(holder: QuizRewardHolder?, data: String?, position: Int, size: Int) {
        holder?.textView?.apply {
            // The color is set on every bind, so a recycled page gets it again before its text
            // changes; a null string leaves the view empty.
            applyTextColor(KBColor.reversal)
            text = data
        }
    }
}
