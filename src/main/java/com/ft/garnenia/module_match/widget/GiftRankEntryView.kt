/*
 * Shows the avatars of the top gift-rank users in up to three image slots, with a placeholder
 * image when the ranking is empty.
 */
package com.ft.garnenia.module_match.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.LiveGiftRankBean
import com.ft.garnenia.module_match.databinding.ViewLiveGiftRankEntryBinding

/**
 * 礼物排行榜上取用户的view
 */
class GiftRankEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewLiveGiftRankEntryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init()
    }

    private fun init() {

    }

    /**
     * First hides slots two and three so a shorter list does not leave old avatars. For example, a
     * list of 2 shows slots one and two and keeps slot three hidden. Entries after the third are
     * ignored.
     */
    fun setData(rankList: List<LiveGiftRankBean>) {
        binding.ivAvatar002.setGone()
        binding.ivAvatar003.setGone()
        if (rankList.isEmpty()) {
            // The first slot is never hidden; with no rank data it shows the empty-rank drawable.
            binding.ivAvatar001.loadDefault(R.drawable.ic_match_live_chat_rank_empty)
        } else {
            binding.ivAvatar001.loadUserAvatarDefaults(rankList[0].avatar)
            if (rankList.size >= 2) {
                binding.ivAvatar002.setVisible()
                binding.ivAvatar002.loadUserAvatarDefaults(rankList[1].avatar)
            }
            if (rankList.size >= 3) {
                binding.ivAvatar003.setVisible()
                binding.ivAvatar003.loadUserAvatarDefaults(rankList[2].avatar)
            }
        }
    }

}
