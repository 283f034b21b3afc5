/*
 * Shows basketball standings for one league as an Epoxy list, with an optional spinner to switch
 * scope. onCreate reads the league option and marks its first scope checked. onViewCreated then
 * builds a RankPresenter from the league id and wires the spinner, whose selection rewrites the
 * checked flags and reloads. The presenter answers through the RankView methods showBundles and
 * showError, which switch a MultiStateView between loading, content, empty and error. Every load
 * sends the checked scope as a string, so the checked flags on bbScope are the shared state that
 * decides what is fetched.
 */
package kqiu.android.ui.data.basketball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.kennyc.view.MultiStateView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.android.helper.MessageType
import garnenia.winpowerdata.R
import kqiu.android.model.match.BasketballBundle
import kqiu.android.model.match.LeagueOption
import kqiu.android.ui.base.BaseFragment

class BbDataRankFragment : BaseFragment(), RankView {

    /**
     * Title and header ids include the index, so two bundles with the same name still get distinct
     * ids. Item ids combine the bundle name and index with the team's short name.
     */
    private val controller = object : TypedEpoxyController<List<BasketballBundle>>() {
        override fun buildModels(data: List<BasketballBundle>) {
            data.forEachIndexed { index, bundle ->
                RankTitleModel_()
                    .id("title_${bundle.name}_$index")
                    .title(bundle.name)
                    .addTo(this)
                RankHeaderModel_()
                    .id("head_${bundle.name}_$index")
                    .addTo(this)
                bundle.data.forEach { rank ->
                    RankItemModel_()
                        .id("item_${bundle.name}_${index}_${rank.shortNameZh}")
                        .rank(rank)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Created in onViewCreated only when a league option exists, and detached in onDestroyView;
     * every load goes through a safe call, so nothing is requested without it.
     */
    private var presenter: RankPresenter? = null

    private var leagueOption: LeagueOption? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_rank_bb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is made each time the view is created, replacing the one detached in
        // onDestroyView.
        leagueOption?.let {
            presenter = RankPresenter(it.leagueId, this)
        }
        // A null or empty scope list hides the spinner row; loads then pass the string "null",
        // because find returns null and toString on a null value gives "null".
        if (leagueOption?.bbScope.isNullOrEmpty()) {
            view.findViewById<ConstraintLayout>(R.id.spinnerLayout).visibility = View.GONE
        } else {
            view.findViewById<ConstraintLayout>(R.id.spinnerLayout).visibility = View.VISIBLE
            val spinner = view.findViewById<AppCompatSpinner>(R.id.spinner)
            // Names are listed in bbScope order, so a spinner position is also an index into
            // bbScope.
            val adapter = ArrayAdapter(spinner.context!!, R.layout.layout_data_scope, leagueOption?.bbScope?.map { it.scopeName })
            adapter.setDropDownViewResource(R.layout.item_rank_scope)
            spinner.adapter = adapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState =
                        MultiStateView.VIEW_STATE_LOADING
                    // Exactly one scope ends up checked: picking position 2 of three clears
                    // indexes 0 and 1 and checks 2, so the find below returns that scope.
                    leagueOption?.bbScope?.forEachIndexed { index, option ->
                        option.checked = (index == position)
                    }
                    presenter?.loadData(leagueOption?.bbScope?.find { it.checked }?.scope.toString())
                }
            }
        }
        view.findViewById<EpoxyRecyclerView>(R.id.recyclerView).setController(controller)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detach()
    }

    override fun showError(message: String, type: MessageType) {
        requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_ERROR
        // Retry reloads whichever scope is checked at tap time, which is the current spinner
        // choice.
        requireView().findViewById<ConstraintLayout>(R.id.tvRetry).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
            requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_LOADING
            presenter?.loadData(leagueOption?.bbScope?.find { it.checked }?.scope.toString())
        }
    }

    override fun showBundles(bundles: List<BasketballBundle>) {
        // An empty result shows the empty state without calling setData, so the controller keeps
        // its previous bundles, and tapping the empty view reloads the checked scope.
        if (bundles.isEmpty()) {
            requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_EMPTY
            requireView().findViewById<ImageView>(R.id.ivEmpty).setImageResource(R.drawable.ic_empty_data)
            requireView().findViewById<ConstraintLayout>(R.id.tvEmpty).setOnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
                requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_LOADING
                presenter?.loadData(leagueOption?.bbScope?.find { it.checked }?.scope.toString())
            }
        } else {
            controller.setData(bundles)
            requireView().findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_CONTENT
        }
    }

    /**
     * Runs before onViewCreated, so the first scope is already checked when the spinner and the
     * first load read the flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key must match the one newInstance writes, which differs from the "args_league" key
        // used by the bundle fragment.
        val option = arguments?.getParcelable<LeagueOption>("args_league_option")
        // The first scope starts out selected
        option?.bbScope?.firstOrNull()?.apply { this.checked = true }
        leagueOption = option
    }

    override fun onResume() {
        super.onResume()
        // The load happens only when needsRefresh returns true; with a null presenter the safe
        // call does nothing.
        if (presenter == null || presenter?.needsRefresh() == true) {
            presenter?.loadData(leagueOption?.bbScope?.find { it.checked }?.scope.toString())
        }
    }

    companion object {
        fun newInstance(leagueOption: LeagueOption): BbDataRankFragment {
            return BbDataRankFragment().apply {
                arguments = bundleOf("args_league_option" to leagueOption)
            }
        }
    }
}
