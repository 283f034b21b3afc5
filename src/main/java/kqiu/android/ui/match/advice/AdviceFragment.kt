/*
 * Shows a list of bets passed in through its arguments bundle, or an empty state when that list is
 * empty. newInstance stores the bets under "args_bets" together with the source page.
 * onViewCreated reads the bets back and hands them to an AdviceController, with this fragment as
 * the click listener. A click opens BetDetailActivity for the bet's detailId, and a page view is
 * tracked once per fragment instance.
 */
package kqiu.android.ui.match.advice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_match_advice.*
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.model.entry.RecoBet
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.bet.detail.BetDetailActivity

class AdviceFragment : BaseFragment(), AdviceController.OnBetClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_match_advice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the arguments hold no bet list, showBets is not called and neither view state is
        // set here.
        arguments?.getParcelableArrayList<RecoBet>("args_bets")?.let { showBets(it) }
    }

    private fun showBets(bets: List<RecoBet>) {
        if (bets.isNotEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            // A new controller is built on each call, and this fragment receives its onBetClick
            // callbacks.
            val controller = AdviceController(this)
            controller.setData(bets)
            epoxyRecyclerView?.setController(controller)
        } else {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing opens when the fragment has no context or the bet has no detailId. A missing source
     * page is passed on as an empty string.
     */
    override fun onBetClick(componentBet: RecoBet) {
        context?.let {
            componentBet.detailId?.let { detailId ->
                BetDetailActivity.start(it, detailId, arguments?.getString("source_page").orEmpty())
            }
        }
    }

    /**
     * This flag lives on the fragment instance, so only the first onResume tracks a page view.
     * Later resumes, such as returning from the detail screen, are not tracked again.
     */
    private var pageTracked=false
    override fun onResume() {
        super.onResume()
        if (!pageTracked) {
            pageTracked=true
            AnalyticsTracker.trackPageView("\u4e3b\u64ad\u63a8\u8350",arguments?.getString("source_page").orEmpty())
        }
    }

    companion object Factory {
        fun newInstance(bets: List<RecoBet>, sourcePage:String?): AdviceFragment {
            val fragment = AdviceFragment()
            // These keys must match the ones read in onViewCreated, onBetClick and onResume.
            fragment.arguments = bundleOf("args_bets" to bets,"source_page" to sourcePage)
            return fragment
        }
    }
}
