/*
 * Bottom sheet that shows a list of experts in a four-column grid. newInstance packs the list into
 * the arguments, onViewCreated reads it back into an ExpertsAdapter, and the adapter calls
 * openExpert on a tap. openExpert closes the sheet first, then passes a block to LoginGate's
 * requireLogin. That block opens ExpertActivity and records the click.
 */
package kqiu.android.ui.entry.experts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_entry_experts.*
import kqiu.android.core.AnalyticsTracker
import kqiu.android.core.LoginGate
import kqiu.android.model.entry.ComponentExpertRank
import kqiu.android.ui.expert.ExpertActivity
import kqiu.android.widget.bottomsheet.ViewPagerBottomSheetDialogFragment

class ExpertsMoreFragment : ViewPagerBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_entry_experts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the list are absent, the grid gets no adapter, but the close button
        // is still wired below.
        arguments?.getParcelableArrayList<ComponentExpertRank>(ARGS_EXPERTS)?.let { experts ->
            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = ExpertsAdapter(experts, this@ExpertsMoreFragment)
            }
        }

        ivDismiss.setOnClickListener { dismiss() }
    }

    fun openExpert(expertRank: ComponentExpertRank) {
        // The sheet is dismissed before the login check, whether or not the login block later
        // runs.
        dismiss()
        LoginGate.UserManager.instance()
            .requireLogin(context!!) {
                context?.let { context ->
                    expertRank.id?.let {
                        // The same source label is passed to the activity and to the tracker.
                        ExpertActivity.start(context, it.toLong(), "专栏专家更多页面")
                        AnalyticsTracker.trackExpertClick(expertRank, "专栏专家更多页面")
                    }
                }
            }
    }

    companion object {
        private const val ARGS_EXPERTS = "args_experts"

        fun newInstance(data: List<ComponentExpertRank>): ExpertsMoreFragment =
            ExpertsMoreFragment().apply {
                // The key used here must match the one read in onViewCreated.
                arguments = bundleOf(
                    ARGS_EXPERTS to data
                )
            }
    }
}
