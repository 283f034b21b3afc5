/*
 * Provides a drop-down league filter panel that slides down over a fading mask and lists league
 * options in a four-column grid. A caller first binds data with bindWithOptions or
 * bindWithoutOptions. Those methods store the status and grouped options and build a
 * LeagueOptionAdapter that reports choices back through setSelectedOptions. attach then wires the
 * mask and indicator and toggles the panel. When the tab row is shown, each of its three tabs
 * rebuilds the adapter from a filtered copy of the stored groups and rebinds the confirm button,
 * which posts an EventBus event and collapses the panel once at least one league is selected.
 */
package kqiu.android.ui.schedule

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import kqiu.android.R
import kqiu.android.event.ClearSelectionEvent
import kqiu.android.event.LeagueSelectEvent
import app.android.helper.toast
import kqiu.android.model.match.GroupedLeagueOptions
import kqiu.android.model.match.LeagueOption
import kqiu.android.widget.CheckableImageView

/**
 * Implements LeagueSelectionListener so the adapters it creates can hand the current selection
 * back to it; expanded and animating are shared by attach, expand, collapse and reset.
 */
class FilterLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LeagueSelectionListener {
    /**
     * Both stay null until attach; every use goes through ?. so expand and collapse still slide
     * the panel without them.
     */
    private var indicator: CheckableImageView? = null
    private var mask: View? = null
    /**
     * True from the moment expand is called until collapse or reset; attach uses it to decide
     * which way to toggle.
     */
    private var expanded = false
    /**
     * Set true in onAnimationStart and false in onAnimationEnd, so it covers only a running slide;
     * reset also clears it.
     */
    private var animating = false
    /**
     * Replaced by a new instance on every bind and tab click; the switch listener reads this field
     * when toggled, so it acts on whichever adapter is current.
     */
    private var adapter: LeagueOptionAdapter? = null
    /**
     * Must be assigned by one of the bind methods before setupFilters or any tab click, or reading
     * it throws.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Only changed by setSelectedOptions; every confirm handler refuses to proceed while it is
     * empty.
     */
    private var selectedOptions: List<LeagueOption> = emptyList()
    /**
     * Cached by the bind methods so tab clicks can rebuild adapters; setupFilters and the tab
     * handlers use !!, so a bind call must come first.
     */
    private var status: String? = null
    private var leagueOptions: List<GroupedLeagueOptions>? = null

    init {
        // Inflates the filter layout into this view so the findViewById lookups below resolve its
        // children.
        inflate(context, garnenia.winpowerdata.R.layout.layout_schedule_filter, this)
    }

    fun attach(mask: View, indicator: CheckableImageView) {
        this.indicator = indicator
        this.mask = mask
        // The listener is set again on each attach; tapping the mask always collapses, even when
        // the panel is already collapsed.
        this.mask?.setOnClickListener { collapse() }
        // Ignore toggles while a slide animation is still running
        if (animating) return
        // Each attach call toggles the panel: the first call expands it and the next collapses it.
        if (expanded) {
            collapse()
        } else {
            expand()
        }
    }

    fun expand() {
        expanded = true
        indicator?.isChecked = true
        // Slides down by the current height from wherever the panel sits, e.g. a height of 400
        // from 0 animates 0 to 400; a height of 0 before layout produces no movement.
        val translation = translationY
        val animator = ObjectAnimator.ofFloat(this, "translationY", translation, translation + height)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}

        })
        // This separate listener marks the start of the run; together with the one above it
        // brackets the animation in animating.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }
        })
        // Fade the mask in along with the slide
        animator.addUpdateListener {
            val fraction = it.animatedFraction
            mask?.alpha = fraction
            // At fraction 0 the mask is hidden; from the next frame on it shows and fades in to
            // alpha 1.
            mask?.visibility = if (fraction == 0f) GONE else VISIBLE
        }
        animator.setDuration(300).start()
    }

    fun collapse() {
        expanded = false
        indicator?.isChecked = false
        val translation = translationY
        // Slides back up by the height, e.g. from 400 to 0 for a height of 400.
        val animator = ObjectAnimator.ofFloat(this, "translationY", translation, translation - height)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animating = false
                // Snaps to 0 at the end whatever the end value was, so the collapsed position is
                // always translation 0.
                translationY = 0f
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}

        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }
        })
        // Fade the mask out along with the slide
        animator.addUpdateListener {
            val fraction = it.animatedFraction
            mask?.alpha = 1f - fraction
            // The mask becomes GONE only on the final frame, when alpha has reached 0.
            mask?.visibility = if (fraction == 1f) GONE else VISIBLE
        }
        animator.setDuration(300).start()
    }

    /**
     * Returns to the collapsed state at once with no animation, hiding the mask and clearing the
     * translation.
     */
    fun reset() {
        expanded = false
        animating = false
        indicator?.isChecked = false
        mask?.visibility = View.GONE
        translationY = 0f
    }

    /**
     * Shows the tab row, then builds the adapter through setupFilters, which needs status,
     * leagueOptions and layoutManager set first, as done above.
     */
    fun bindWithOptions(status: String, leagueOptions: List<GroupedLeagueOptions>) {
        val bbOptions = findViewById<ConstraintLayout>(R.id.bbOptions)
        bbOptions.visibility = VISIBLE
        this.status = status
        this.leagueOptions = leagueOptions
        // Toggling the switch checks or unchecks every option in the current adapter.
        findViewById<Switch>(R.id.switchAll).setOnCheckedChangeListener { _, isChecked ->
            adapter?.setAllChecked(isChecked)
        }
        layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        setupFilters()
    }

    /**
     * Hides the tab row and builds a single adapter over all groups; its confirm button posts
     * ClearSelectionEvent rather than LeagueSelectEvent.
     */
    fun bindWithoutOptions(status: String, leagueOptions: List<GroupedLeagueOptions>) {
        val bbOptions = findViewById<ConstraintLayout>(R.id.bbOptions)
        bbOptions.visibility = GONE
        this.status = status
        this.leagueOptions = leagueOptions
        findViewById<Switch>(R.id.switchAll).setOnCheckedChangeListener { _, isChecked ->
            adapter?.setAllChecked(isChecked)
        }
        layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        // The adapter gets this view as its LeagueSelectionListener, so selection changes land in
        // setSelectedOptions.
        adapter = LeagueOptionAdapter(status, leagueOptions, this).apply {
            setLayoutManager(layoutManager)
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter?.dispatchCheckedOptions()

        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            if (selectedOptions.isEmpty()) {
                context.toast("请选择联赛")
            } else {
                EventBus.getDefault().post(ClearSelectionEvent())
                collapse()
            }
        }
    }

    /**
     * Stores the latest selection for the confirm handlers and shows its size, e.g. three chosen
     * leagues show a count of 3.
     */
    override fun setSelectedOptions(selectedOptions: List<LeagueOption>) {
        this.selectedOptions = selectedOptions
        findViewById<TextView>(R.id.tvTotalCount).text = "已选中赛事：${selectedOptions.size}"
    }

    /**
     * Starts on the all tab, marked checked with the colored indicator, and builds the adapter
     * over every stored group.
     */
    private fun setupFilters() {
        findViewById<CheckedTextView>(R.id.bbAll).isChecked = true
        findViewById<CheckedTextView>(R.id.bbNBA).isChecked = false
        findViewById<CheckedTextView>(R.id.bbBet).isChecked = false
        findViewById<View>(R.id.indicatorAll).setBackgroundColor(Color.parseColor("#295fcc"))
        findViewById<View>(R.id.indicatorNBA).setBackgroundColor(Color.WHITE)
        findViewById<View>(R.id.indicatorBet).setBackgroundColor(Color.WHITE)

        adapter = LeagueOptionAdapter(status!!, leagueOptions!!, this).apply {
            setLayoutManager(layoutManager)
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter?.dispatchCheckedOptions()

        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            if (selectedOptions.isEmpty()) {
                context.toast("请选择联赛")
            } else {
                // The all and NBA tabs post false here; only the bet tab posts true.
                EventBus.getDefault().post(LeagueSelectEvent(false, selectedOptions))
                collapse()
            }
        }

        // Each tab handler resets the check marks and indicator colors, swaps in a new adapter and
        // rebinds confirm, so the last tab clicked decides which flag is posted.
        findViewById<CheckedTextView>(R.id.bbAll).setOnClickListener {
            findViewById<CheckedTextView>(R.id.bbAll).isChecked = true
            findViewById<CheckedTextView>(R.id.bbNBA).isChecked = false
            findViewById<CheckedTextView>(R.id.bbBet).isChecked = false
            findViewById<View>(R.id.indicatorAll).setBackgroundColor(Color.parseColor("#295fcc"))
            findViewById<View>(R.id.indicatorNBA).setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.indicatorBet).setBackgroundColor(Color.WHITE)

            adapter = LeagueOptionAdapter(status!!, leagueOptions!!, this).apply {
                setLayoutManager(layoutManager)
            }
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            adapter?.dispatchCheckedOptions()

            findViewById<Button>(R.id.btnConfirm).setOnClickListener {
                if (selectedOptions.isEmpty()) {
                    context.toast("请选择联赛")
                } else {
                    EventBus.getDefault().post(LeagueSelectEvent(false, selectedOptions))
                    collapse()
                }
            }
        }

        findViewById<CheckedTextView>(R.id.bbNBA).setOnClickListener {
            findViewById<CheckedTextView>(R.id.bbAll).isChecked = false
            findViewById<CheckedTextView>(R.id.bbNBA).isChecked = true
            findViewById<CheckedTextView>(R.id.bbBet).isChecked = false
            findViewById<View>(R.id.indicatorAll).setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.indicatorNBA).setBackgroundColor(Color.parseColor("#295fcc"))
            findViewById<View>(R.id.indicatorBet).setBackgroundColor(Color.WHITE)

            // The NBA is the league with id "1"
            val nbaOption = leagueOptions?.flatMap { it.leagueOptions }?.find { it.leagueId == "1" }
            // If no league has id 1, the grid is shown with no groups.
            if (nbaOption == null) {
                adapter = LeagueOptionAdapter(status!!, emptyList(), this).apply {
                    setLayoutManager(layoutManager)
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                adapter?.dispatchCheckedOptions()
            } else {
                // Wraps the single matching league in one new group.
                val nbaGroupedOptions = listOf(
                        GroupedLeagueOptions("美洲赛事", listOf(nbaOption))
                )
                adapter = LeagueOptionAdapter(status!!, nbaGroupedOptions, this).apply {
                    setLayoutManager(layoutManager)
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                adapter?.dispatchCheckedOptions()
            }

            findViewById<Button>(R.id.btnConfirm).setOnClickListener {
                if (selectedOptions.isEmpty()) {
                    context.toast("请选择联赛")
                } else {
                    EventBus.getDefault().post(LeagueSelectEvent(false, selectedOptions))
                    collapse()
                }
            }
        }

        findViewById<CheckedTextView>(R.id.bbBet).setOnClickListener {
            findViewById<CheckedTextView>(R.id.bbAll).isChecked = false
            findViewById<CheckedTextView>(R.id.bbNBA).isChecked = false
            findViewById<CheckedTextView>(R.id.bbBet).isChecked = true
            findViewById<View>(R.id.indicatorAll).setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.indicatorNBA).setBackgroundColor(Color.WHITE)
            findViewById<View>(R.id.indicatorBet).setBackgroundColor(Color.parseColor("#295fcc"))

            // Keep every group, but only the leagues that offer bets
            val betOnlyOptions = leagueOptions?.map { group ->
                GroupedLeagueOptions(group.groupName, group.leagueOptions.filter { it.bbHasBet })
            }

            // Empty only when there are no groups at all. Groups whose leagues all lack bets stay
            // as empty groups: two groups of 3 and 2 leagues, where only one league in the first
            // offers bets, become groups of 1 and 0.
            if (betOnlyOptions.isNullOrEmpty()) {
                adapter = LeagueOptionAdapter(status!!, emptyList(), this).apply {
                    setLayoutManager(layoutManager)
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                adapter?.dispatchCheckedOptions()
            } else {
                adapter = LeagueOptionAdapter(status!!, betOnlyOptions, this).apply {
                    setLayoutManager(layoutManager)
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                adapter?.dispatchCheckedOptions()
            }

            findViewById<Button>(R.id.btnConfirm).setOnClickListener {
                if (selectedOptions.isEmpty()) {
                    context.toast("请选择联赛")
                } else {
                    EventBus.getDefault().post(LeagueSelectEvent(true, selectedOptions))
                    collapse()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
