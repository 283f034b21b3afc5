/*
 * Shows a match's event timeline. Both the fragment arguments and later pushes go through
 * updateData, which ties the fragment to the first match it accepts and passes the event data and
 * match info to the binding's timeline view. Destroying the fragment clears the events messenger
 * channel.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.MatchFragmentEventsBinding
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.football_detail.realTime.bean.IEventListener

class EventsFragment : BaseFragment<BaseViewModel, MatchFragmentEventsBinding>(),
    IEventListener {

    var matchDetail: MatchDetailBean? = null

    override fun bindingData() {
    }

    override fun initViews() {
        arguments?.apply {
            val matchInfo = getParcelable<MatchDetailBean>("detailInfo")
            val liveBean = getParcelable<MatchEventVo>("event")
            val state = getString("state") ?: ""
            updateData(liveBean, matchInfo, state)
        }
    }

    override fun onDestroy() {
        MsgSender.getInstance().clearChannel("match_detail_events")
        super.onDestroy()
    }

    override fun updateData(liveBean: MatchEventVo?, matchInfo: MatchDetailBean?, state: String) {
        // Once a match is stored, an update with a different match ID is dropped. This includes a
        // null matchInfo while the stored ID is non-null. The first call always passes and sets
        // the match.
        if (matchDetail != null && matchInfo?.matchID != matchDetail?.matchID) {
            return
        }
        matchDetail = matchInfo

        // An append push with no incidents leaves the timeline as it is. Other states pass through
        // even when the data is null.
        if (state == "append" && liveBean?.incidents == null) {
            return
        }

        // The binding is read through _binding, so a call after the view is gone does nothing.
        _binding?.timelineView?.setData(lifecycleScope, liveBean, matchInfo)

    }

    companion object {
        /**
         * Only the match info and event are stored, so initViews reads the state as an empty
         * string.
         */
        fun newInstance(liveBean: MatchEventVo, matchInfo: MatchDetailBean?) = EventsFragment()
            .apply {
                val bundle = Bundle()
                bundle.apply {
                    putParcelable("detailInfo", matchInfo)
                    putParcelable("event", liveBean)
                }
                arguments = bundle
            }
    }


}
