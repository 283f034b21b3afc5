/*
 * Shows one swipeable page per league for the chosen sport, with tabs and a top sheet for jumping
 * to a league. DataPresenter is created once the view exists, asked for league options on resume
 * while none are held, and told when the sport changes. Its results come back through
 * showLeagueOptions and showError, which move the MultiStateView between loading, content, empty
 * and error. showLeagueOptions flattens the grouped options into one list that backs the pager
 * pages, tab titles and page selection, while the top sheet keeps the grouped form. The checked
 * flag on each LeagueOption is shared by the pager listener and the top sheet.
 */
package kqiu.android.ui.data

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_data_pager.*
import app.android.helper.MessageType
import app.android.helper.StatusBarHelper
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.model.match.LeagueOption
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.data.basketball.BbDataBundleFragment
import kqiu.android.ui.data.football.DataBundleFragment

class DataPagerFragment : BaseFragment(),
    DataView,
    LeagueOptionListener, BallSelectListener {

    companion object {
        fun newInstance() = DataPagerFragment()
    }

    private var presenter: DataPresenter? = null

    /**
     * Current sport value: "足球" makes the pager build DataBundleFragment pages, and any other
     * value builds BbDataBundleFragment pages.
     */
    private var ball = "足球"

    override fun onDestroyView() {
        presenter?.detach()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_data_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= 21) {
            // push the content below the status bar
            val statusBar = base
            val baseLp = base.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin equals the status bar height; below API 21 the layout keeps its own
            // margins.
            baseLp.setMargins(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
            statusBar.layoutParams = baseLp
        }
        presenter = DataPresenter(this)
        ivSelect.setOnClickListener {
            // The top sheet opens only after league options have loaded; before that the click
            // does nothing.
            this@DataPagerFragment.leagueOptions?.let{
                topSheet.bind(mask, ivSelect)
            }
        }
        ballSwitchLayout.setOnClickListener{
            // The top sheet is reset before the sport picker opens, and the picker is given the
            // current ball value.
            topSheet.reset()
            BallSwitchFragment.newInstance(ball)
                .setListener(this@DataPagerFragment)
                .a(Q(), "switch")
        }
    }

    override fun showError(message: String, type: MessageType) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
        // The retry handler is replaced on each error, so only one is attached; it reloads the
        // options and shows the loading state.
        tvRetry.setOnClickListener {
            this.presenter?.loadLeagueOptions()
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
        }
    }

    override fun selectLeague(option: LeagueOption) {
        // Does nothing until options are loaded. Options are matched by league name, so the first
        // option with an equal name wins and an unmatched name gives an index of -1.
        val options = leagueOptions ?: return
        topSheet.collapse()
        val index = options.indexOfFirst {
            option.leagueName == it.leagueName
        }
        viewPager?.let {
            it.setCurrentItem(index, false)
        }
    }

    override fun onBallSelected(ball: String) {
        this.ball = ball
        ballSwitch.text = ball
        // The tabs stay hidden from here until showLeagueOptions receives a non-empty result and
        // shows them again.
        tabLayout.visibility = View.INVISIBLE
        presenter?.changeBall(ball)
        multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
    }

    override fun onPause() {
        super.onPause()
        topSheet.reset()
    }

    override fun onResume() {
        super.onResume()
        // Loads only while no options are held; an empty result leaves the field null, so the next
        // resume tries again.
        if (leagueOptions == null) {
            presenter?.loadLeagueOptions()
        }
    }

    /**
     * Flattened options in pager order; this stays null until a non-empty result arrives.
     */
    private var leagueOptions: List<LeagueOption>? = null

    /**
     * Kept so that a later reload can remove the previous listener instead of stacking another
     * one.
     */
    private var pageListener: ViewPager.OnPageChangeListener? = null

    override fun showLeagueOptions(leagueOptions: List<GroupedLeagueOptions>) {
        // An empty result shows the empty state and leaves any earlier options and the existing
        // pager adapter untouched.
        if (leagueOptions.isEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
            ivEmpty.setImageResource(R.drawable.ic_empty_data)
            return
        }
        topSheet.setLeagueOptions(leagueOptions, this)
        val options = leagueOptions.flatMap {
                it.leagueOptions
            }
            .toList()
            .let {
                // The first league starts checked, matching the pager's first page. These are the
                // same objects held inside the groups, so the top sheet sees the flag too.
                it.firstOrNull()?.checked = true
                it
            }

        this.leagueOptions = options

        options.let { op ->
            viewPager.adapter = object : FragmentPagerAdapter(Q(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                override fun getItem(index: Int): Fragment {
                    // ball is read each time a page is built, not when the adapter was created.
                    return if (ball == "足球") {
                        DataBundleFragment.newInstance(op[index])
                    } else {
                        BbDataBundleFragment.newInstance(op[index])
                    }
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return op[position].leagueName
                }

                // separate id ranges per sport
                override fun getItemId(position: Int): Long {
                    // FragmentPagerAdapter tags its fragments by this id. For positions 0, 1 and
                    // 2, "足球" gives ids 0, 1 and 2, and the other sport gives -1, -2 and -3.
                    // Because the two sets never overlap, a cached page from the previous sport is
                    // not reused after a switch.
                    return if (ball == "足球") {
                        position.toLong()
                    } else {
                        -position.toLong() - 1
                    }
                }

                override fun getCount(): Int {
                    return op.size
                }
            }

            pageListener?.let { viewPager.removeOnPageChangeListener(it) }
            viewPager.a(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // After this loop only the option for the shown page is checked.
                    op.forEachIndexed { index, leagueOption ->
                        leagueOption.checked = index == position
                    }
                    // Here leagueOptions is the grouped parameter, which shadows the flattened
                    // field. The sheet is rebuilt to show the new check and then reset.
                    topSheet.setLeagueOptions(leagueOptions, this@DataPagerFragment)
                    topSheet.reset()
                }
            }.also { pageListener = it })

            tabLayout.visibility = View.VISIBLE
            // Tab titles come from the same flattened list, so tab i and page i always show the
            // same league.
            tabLayout.setupTabs(op.map { it.leagueName }, viewPager)

            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        }
    }
}
