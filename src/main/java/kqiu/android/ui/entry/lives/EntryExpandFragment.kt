/*
 * Shows a bottom sheet listing the matches given to newInstance and routes taps on them to a deep
 * link, a live topic screen or a match page. The match list and a source tag travel through the
 * fragment arguments. onViewCreated reads the list to fill the title and the Epoxy controller, and
 * the click handler reads the source back to tag navigation and analytics. The fragment acts as
 * the controller's listener itself, so every row click lands in onMatchItemClick.
 */
package kqiu.android.ui.entry.lives

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.android.helper.LiveJumpHelper
import app.android.helper.showToast
import com.airbnb.epoxy.EpoxyRecyclerView
import garnenia.winpowerdata.R
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.deeplink.DeepLinkIntents
import kqiu.android.model.match.Match
import kqiu.android.ui.living.TopicLiveActivity
import kqiu.android.widget.bottomsheet.ViewPagerBottomSheetDialogFragment

class EntryExpandFragment : ViewPagerBottomSheetDialogFragment(),
    EntryExpandController.MatchItemClickListener {

    companion object Factory {
        fun newInstance(data: List<Match>, source: String): EntryExpandFragment {
            return EntryExpandFragment().apply {
                // These keys must match the ones read in onViewCreated and onMatchItemClick.
                arguments = bundleOf("args_bundles" to data, "args_source" to source)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_entry_expand, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the list is absent, the title and list stay empty, but the dismiss button is still
        // wired.
        val items = arguments?.getParcelableArrayList<Match>("args_bundles")
        items?.let {
            requireView().findViewById<TextView>(R.id.tvTitle).text = "所有${it.size}场直播"
            val controller = EntryExpandController(this)
            requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).setController(controller)
            controller.setData(it)
        }
        requireView().findViewById<ImageView>(R.id.ivDismiss).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMatchItemClick(match: Match, subTap: Int) {
        // A missing source falls back to an empty string, so the tags then start with the suffix
        // alone.
        val source = arguments?.getString("args_source") ?: ""

        if (match.liveType == "3") {
            val deepLink = Uri.parse("kqiu://programSet/${match.programSetId}/${match.liveId}")
            val linkUri = deepLink.buildUpon().appendQueryParameter("source", source).build()
            DeepLinkIntents.handleInnerLink(requireContext(), linkUri)
        } else if (match.liveType == "2") {
            // Both early returns in this branch skip the dismiss at the end, so the sheet stays
            // open after this launch or after the toast.
            if (match.isNeedBuy == "1" && match.liveStatus == "2") {
                match.liveId?.let {
                    TopicLiveActivity.starter.start(requireContext(), it, source + "-更多")
                }
                return
            } else if (match.liveStatus != "1") {
                showToast(this, "节目未开始")
                return
            }

            // This runs only when liveStatus is "1". A null liveId opens nothing, but the sheet is
            // still dismissed.
            match.liveId?.let {
                TopicLiveActivity.starter.start(requireContext(), it, source + "-更多")
            }
        } else {
            // Only this branch forwards subTap and records an analytics event, labelled with the
            // home and away team names.
            LiveJumpHelper.jumpToMatch(requireContext(), match, source = "$source-更多", tap = subTap)
            AnalyticsTracker.trackMatchClick(
                match.gameId,
                "${match.homeTeamName} VS ${match.awayTeamName}",
                source + "-更多"
            )
        }
        dismiss()
    }
}
