/*
 * Shows one expert's bet list for a column, chosen by the fragment arguments, in an Epoxy list
 * inside a MultiStateView. onViewCreated reads the arguments and creates a BetsPresenter, which
 * loads and calls back through the BetsView methods. Each of showEmpty, showError and showBets
 * switches the state view to content, clears the list and rebuilds it from a single model
 * callback. The `current` flag is kept so that error retries reload the same list and bet rows
 * know whether to be enabled.
 */
package kqiu.android.ui.expert.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_current_bets.*
import kqiu.android.account.UserManager
import app.android.helper.MessageType
import app.android.helper.format
import app.android.helper.show
import kqiu.android.model.bet.ExpertBet
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.bet.detail.BetDetailActivity
import kqiu.android.ui.expert.ExpertBetModel
import kqiu.android.widget.multistate.EmptyStateModel
import kqiu.android.widget.multistate.ErrorStateModel

class BetsFragment : BaseFragment(), BetsView {
    /**
     * Starts as true but is always overwritten in onViewCreated, falling back to false when there
     * are no arguments.
     */
    private var current: Boolean = true;
    companion object {
        /**
         * Packs the values into the argument bundle under the keys that onViewCreated reads back.
         */
        fun newInstance(columnId: String, current: Boolean, sourcePage: String?): BetsFragment {
            return BetsFragment().apply {
                arguments = bundleOf(
                    "args_column_id" to columnId,
                    "args_current" to current,
                    "args_source_page" to sourcePage
                )
            }
        }
    }

    /**
     * Stays null when the column id is missing or empty, so every presenter call below is
     * null-safe and nothing loads in that case.
     */
    private var presenter: BetsPresenter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_current_bets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        current = arguments?.getBoolean("args_current") ?: false
        // With a non-empty column id, the presenter is built and loading starts at once.
        arguments?.getString("args_column_id")?.let { columnId ->
            if (columnId.isNotEmpty()) {
                presenter = BetsPresenter(this, columnId).also {
                    it.load(current)
                }
            }
        };
    }

    override fun onDestroyView() {
        // Ends the presenter before the view goes away, so later callbacks do not reach views that
        // no longer exist.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun showMessage(message: String, type: MessageType) {
        show(message, type)
    }

    override fun showEmpty() {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        epoxyRecyclerView.clear()
        epoxyRecyclerView.buildModelsWith(EmptyStateBinder)
    }

    override fun showError() {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        epoxyRecyclerView.clear()
        epoxyRecyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                ErrorStateModel().apply {
                    id("error")
                    setOnClickListener(View.OnClickListener {
                        // A tap on the error row shows the loader again and repeats the same load
                        // with the same current flag.
                        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                        presenter?.load(current)
                    })
                }.addTo(controller)
            }
        })
    }

    override fun showBets(bets: List<ExpertBet>) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        epoxyRecyclerView.clear()
        epoxyRecyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                bets.forEachIndexed { index, bet ->
                    ExpertBetModel().apply {
                        // Row ids are list positions, so a row's id is tied to its place in the
                        // list rather than to the bet itself.
                        id(index)
                        detailType(bet.detailType)
                        title(bet.title)
                        saleStopTime(format(bet.saleStopTime, "yyyy-MM-dd HH:mm"))
                        colName(bet.colName)
                        price(bet.price)
                        // Rows are clickable only in the non-current list.
                        enabled(!current)
                        // playStatus 0 marks the row as waiting and 1 as settled; any other value
                        // sets neither flag.
                        waiting(bet.playStatus == 0)
                        settled(bet.playStatus == 1)
                        onClickListener { _ ->
                            //查看详情
                            UserManager.getInstance().requireLogin(context!!) {
                                BetDetailActivity.start(context!!, bet.detailType, bet.detailId,"专家个人主页");
                            }
                        }
                    }.addTo(controller)
                }
            }
        })
    }

    /**
     * Holds no state, so one shared instance is enough for every empty rebuild.
     */
    private object EmptyStateBinder: EpoxyRecyclerView.ModelBuilderCallback {
        override fun buildModels(controller: EpoxyController) {
            EmptyStateModel().apply {
                id("empty")
            }.addTo(controller)
        }
    }
}
