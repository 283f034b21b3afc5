/*
 * Lists past match results handed in through the arguments in a RecyclerView backed by
 * MatchResultAdapter, which also receives the host team name. newInstance stores both values, and
 * onViewCreated reads them back when it binds the adapter.
 */
package kqiu.android.ui.match.miscellaneous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_match_history.*
import kqiu.android.model.match.MatchResult
import kqiu.android.ui.base.BaseFragment

class MatchResultFragment : BaseFragment() {

    companion object {

        /**
         * hostName comes from the caller, which passes the home team name.
         */
        fun newInstance(result: List<MatchResult>, hostName: String) =
                MatchResultFragment().apply {
                    arguments = bundleOf("args_result" to result,
                            "args_host_name" to hostName)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = R.layout.fragment_match_history
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing host name throws because of the double-bang, while a missing result list falls
        // back to an empty one.
        recyclerView.adapter = MatchResultAdapter(arguments!!.getString("args_host_name")!!,
                                                  arguments?.getParcelableArrayList("args_result") ?: listOf())
    }
}
