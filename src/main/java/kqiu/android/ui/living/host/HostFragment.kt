/*
 * Fragment that shows a horizontal list of live-broadcast hosts for one league through
 * HostAdapter. newInstance packs the entries, league name and analytics source into arguments, and
 * onViewCreated reads them back. The adapter is built with whatever listener is set at that
 * moment, so setListener must be called before the view is created. The first resume of each
 * instance sends one analytics event.
 */
package kqiu.android.ui.living.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garnenia.winpowerdata.R
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.ui.base.BaseFragment

class HostFragment : BaseFragment() {

    private var liveInfos: List<MatchLiveInfo>? = null

    /**
     * Handed to the adapter only once, in onViewCreated, so a later change does not reach an
     * adapter that is already built.
     */
    private var listener: HostCallback? = null

    private var tracked = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.layout_match_live_host, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveInfos = arguments?.getParcelableArrayList<MatchLiveInfo>("args_live_infos")?.toList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@HostFragment.context, LinearLayoutManager.HORIZONTAL, false)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // A missing league-name argument becomes the text "null" through Kotlin's nullable
            // toString, and missing entries give an empty list.
            adapter = HostAdapter(arguments?.getString("args_league_name").toString(), liveInfos ?: listOf(), listener)
        }
    }


    fun setListener(listener: HostCallback) {
        this.listener = listener
    }


    override fun onResume() {
        super.onResume()
        // tracked limits the event to once per fragment instance, even though onResume runs each
        // time the fragment returns to the foreground.
        if (!tracked) {
            tracked = true
            AnalyticsTracker.track("概况", arguments?.getString("args_source").toString())

        }
    }

    companion object {
        fun newInstance(matchLiveInfo: List<MatchLiveInfo>, leagueName: String = "", source: String = ""): HostFragment {
            return HostFragment().apply {
                arguments = bundleOf(
                    "args_live_infos" to matchLiveInfo,
                    "args_source" to source,
                    "args_league_name" to leagueName
                )
            }
        }
    }

}
