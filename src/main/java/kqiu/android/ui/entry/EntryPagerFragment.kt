/*
 * Shows the entry sections as a tabbed pager, with a top sheet of options that mirrors the tabs.
 * onViewCreated creates the presenter, and onResume asks it to load sections while none are held.
 * The presenter answers through showSections or showError, which switch the MultiStateView between
 * content, empty, error and loading. showSections builds one child page per section and keeps the
 * pager, the tabs and the top sheet in step through a page change listener. EventBus registration
 * in onCreateView is paired with unregistration in onDestroyView, which also clears sections so
 * that a re-created view loads them again.
 */
package kqiu.android.ui.entry

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.l
import androidx.viewpager.widget.ViewPager

import com.kennyc.view.MultiStateView

import garnenia.winpowerdata.R

import kotlinx.android.synthetic.main.fragment_entry.*

import kqiu.android.event.entry.EntryEvent
import app.android.helper.MessageType
import app.android.helper.StatusBarHelper
import kqiu.android.model.entry.SectionOption
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.entry.collection.EntryCollectionFragment
import kqiu.android.ui.entry.model.EntryWebFragment
import kqiu.android.widget.VariableTabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EntryPagerFragment : BaseFragment(), SectionsView, OptionClickListener {

    private var presenter: EntryPagerPresenter? = null
    private var sections: List<SectionOption>? = null

    /**
     * Page to show. A value set before the pager exists is kept here and applied by showSections
     * once the adapter is in place.
     */
    private var currentSection: Int = 0

    fun setCurrentSection(page: Int) {
        currentSection = page
        // viewPager is looked up from the fragment's view, so it is null before the view is
        // created or after it is destroyed; in that case the page is only stored.
        if (viewPager != null) {
            viewPager.setCurrentItem(currentSection)
        }
    }

    @Subscribe
    fun onEvent(subscriberEvent: EntryEvent) {
        // Delivered only while registered, which is from onCreateView until onDestroyView.
        viewPager.currentItem = subscriberEvent.position
    }

    override fun selectSection(position: Int, section: SectionOption) {
        // Ignored until sections are loaded. The jump passes false, so the pager switches pages
        // without a smooth scroll.
        if (sections != null) {
            topSheet.collapse()
            if (viewPager != null) {
                viewPager.setCurrentItem(position, false)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 为状态栏留出顶部间距
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val topToolbar = view.findViewById<View>(R.id.base)
            val marginLayoutParam = topToolbar.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParam.setMargins(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
            topToolbar.layoutParams = marginLayoutParam
        }
        //初始化Presenter
        presenter = EntryPagerPresenter(this)
        // Taps before sections arrive do nothing. Afterwards each tap hands the top sheet the mask
        // and the options button.
        ivOptions.setOnClickListener {
            if (sections != null) {
                val topSheet = view.findViewById<EntryOptionLayout>(R.id.topSheet)
                topSheet.setup(view.findViewById(R.id.mask), view.findViewById(R.id.ivOptions))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only until a non-empty list has been shown in the current view.
        if (sections == null) {
            presenter?.loadSections()
        }
    }

    override fun onDestroyView() {
        presenter?.detach()
        // The list belongs to the destroyed views, so clearing it makes onResume on the next view
        // load sections again.
        sections = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        topSheet.reset()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.fragment_entry, container, false)
    }

    override fun showSections(items: List<SectionOption>) {
        // An empty list shows the empty state and leaves sections null, so the next onResume tries
        // loading again.
        if (items.isEmpty()) {
            view!!.findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_EMPTY
            return
        }
        sections = items

        // The options button appears only beyond four sections: 5 shows it and 4 hides it.
        // INVISIBLE keeps the button's space in the layout.
        if (items.size > 4) {
            ivOptions.visibility = View.VISIBLE
        } else {
            ivOptions.visibility = View.INVISIBLE
        }

        topSheet.setOptions(items, this)
        // With size - 1, every page stays alive. For example, 6 sections keep the other 5
        // alongside the current one.
        viewPager.offscreenPageLimit = items.size - 1
        viewPager!!.adapter = object : l(Q(), 1) {
            override fun a(): Int {
                return items.size
            }

            override fun a(position: Int): CharSequence {
                return items[position].sectionName
            }

            // The page type comes from sectionCode: "collection" and "activity" get their own
            // fragments, and every other code gets EntryBundleFragment.
            override fun c(position: Int): Fragment {
                return when (items[position].sectionCode) {
                    "collection" -> {
                        EntryCollectionFragment.newInstance(items[position])
                    }
                    "activity" -> {
                        EntryWebFragment.newInstance(items[position])
                    }
                    else -> {
                        EntryBundleFragment.newInstance(items[position])
                    }
                }
            }
        }
        viewPager.setCurrentItem(currentSection)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Only the newly selected section is flagged as selected. The top sheet is given the
            // list again so that it shows the new selection.
            override fun onPageSelected(position: Int) {
                for (index in items.indices) {
                    items[index].setSelected(index == position)
                }
                topSheet.setOptions(items, this@EntryPagerFragment)
                topSheet.reset()
            }
        })

        view!!.findViewById<VariableTabLayout>(R.id.tabLayout).apply {
            this.setupTabs(items.map { it.sectionName }, view!!.findViewById(R.id.viewPager))
        }
        // The content state is shown only after the adapter, the listener and the tabs are all
        // set.
        view!!.findViewById<MultiStateView>(R.id.multiStateView).viewState = MultiStateView.VIEW_STATE_CONTENT
    }

    override fun showError(message: String, type: MessageType) {
        view!!.findViewById<MultiStateView>(R.id.multiStateView).also {
            it.viewState = MultiStateView.VIEW_STATE_ERROR
        }
        // Retry reloads the sections and shows the loading state until the presenter calls back.
        view!!.findViewById<View>(R.id.tvRetry).setOnClickListener {
            presenter?.loadSections()
            view!!.findViewById<MultiStateView>(R.id.multiStateView).also {
                it.viewState = MultiStateView.VIEW_STATE_LOADING
            }
        }
    }

    companion object {
        fun createInstance(): EntryPagerFragment {
            return EntryPagerFragment()
        }
    }
}
