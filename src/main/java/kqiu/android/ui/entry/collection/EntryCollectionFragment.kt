/*
 * Shows the collection videos for one section, with a season label and a round label that choose
 * which collections load. Components load first through the presenter. The callback stores the
 * menu component as seasonOptions and shows any collections component at once. Later loads go
 * through updateSeasonAndRound, which turns roundIndex and seasonIndex into ids for the presenter;
 * the picker dialog, the previous and next arrows and pull-to-refresh all end there. A null
 * seasonOptions means the menu has not loaded yet, and onDestroyView clears it so the next
 * onResume fetches components again.
 */
package kqiu.android.ui.entry.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.j0
import com.kennyc.view.MultiStateView

import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_entry_collections.*
import kqiu.android.dialog.ShareDialog
import app.android.helper.MessageType
import app.android.helper.showToast
import kqiu.android.model.entry.Component
import kqiu.android.model.entry.ComponentCollection
import kqiu.android.model.entry.ComponentCollectionOptions
import kqiu.android.model.entry.SectionOption
import kqiu.android.ui.base.BaseFragment
import dorvalia.github.com.kplayer.PlayerSourceFactory

class EntryCollectionFragment : BaseFragment(), RefreshView, CollectionSelectListener {

    companion object {
        fun createInstance(section: SectionOption): Fragment {
            return EntryCollectionFragment().also {
                // The section is stored as a Parcelable under args_section and read back in
                // onViewCreated.
                it.arguments = bundleOf("args_section" to section)
            }
        }
    }

    private var player: j0? = null
    /**
     * roundIndex picks an entry of seasonOptions and seasonIndex picks an item in that entry's
     * classification list. Both start at the first entry.
     */
    private var seasonIndex = 0
    private var roundIndex = 0

    private var seasonOptions: List<ComponentCollectionOptions>? = null
    private var presenter: EntryCollectionPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_entry_collections, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val args = it.getParcelable<SectionOption>("args_section")
            // Without a section, neither the player nor the presenter is created, so the null
            // checks skip every later load and player call.
            if (args != null) {
                player = PlayerSourceFactory.newPlayer(context!!)
                presenter = EntryCollectionPresenter(args.serviceUrl(), this)
            }
        }

        roundLayout.setOnClickListener {
            showSelectDialog()
        }

        ivPrevious.setOnClickListener {
            selectPreviousRound()
        }

        ivNext.setOnClickListener {
            selectNextRound()
        }

        ptrLayout.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(layout: PtrFrameLayout) {
                // While no menu has loaded, f() is called on the layout here. updateSeasonAndRound
                // then does nothing, since it needs seasonOptions.
                if (seasonOptions == null) {
                    layout.f()
                }
                updateSeasonAndRound()
            }

            override fun checkCanDoRefresh(layout: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(layout, content, header)
            }

        })
    }

    private fun showCollections(list: List<ComponentCollection>) {
        // The layout manager and adapter are rebuilt on each load, and only when a player exists.
        // Every adapter gets the same player instance.
        player?.let {
            playerList.layoutManager = LinearLayoutManager(context)
            playerList.adapter = EntryCollectionAdapter(it, list, playerList, this)
            it.c(true)
        }
    }

    private fun showSelectDialog() {
        seasonOptions?.let {
            EntryCollectionSelectFragment
                .createInstance(it)
                .also {
                    it.setOnSelectListener(object : EntryCollectionSelectFragment.OnSelectListener {
                        override fun onSelect(round: Int, season: Int) {
                            roundIndex = round
                            seasonIndex = season
                            updateSeasonAndRound()
                        }
                    })
                }
                .show(parentFragmentManager, "Collection")
        }
    }

    /**
     * Moves seasonIndex forward within the current entry's classification list. Example: with
     * three items and seasonIndex 2, the step to 3 fails the bound check, so it returns to 2,
     * shows a toast and loads nothing. A null list counts as size 0 and blocks every step.
     */
    private fun selectNextRound() {
        seasonOptions?.let {
            seasonIndex++
            if (seasonIndex >= (it[roundIndex].classification?.size ?: 0)) {
                seasonIndex--
                showToast("\u5f53\u524d\u5df2\u662f\u6700\u540e\u8f6e\u6b21")
                return
            }

            updateSeasonAndRound()
        }
    }

    /**
     * Moves seasonIndex back, clamped at 0, where it shows a toast instead of loading.
     */
    private fun selectPreviousRound() {
        seasonIndex--
        if (seasonIndex < 0) {
            seasonIndex = 0
            showToast("\u5f53\u524d\u5df2\u662f\u6700\u65e9\u8f6e\u6b21")
            return
        }

        updateSeasonAndRound()
    }

    /**
     * Requests collections for the chosen entry and item, then updates both labels. Missing season
     * and wheel ids are sent as "0". Example: roundIndex 1 and seasonIndex 2 request
     * seasonOptions[1].classification[2].wheelId. seasonIndex must lie inside that classification
     * list, because get is called on it directly.
     */
    private fun updateSeasonAndRound() {
        seasonOptions?.let {
            presenter?.loadCollections(
                it[roundIndex].seasonId ?: "0",
                it[roundIndex].classification?.get(seasonIndex)?.wheelId ?: "0",
                it[roundIndex].competitionId
            )

            tvLeague?.let {view ->
                view.text = seasonOptions!![roundIndex].seasonName.toString()
            }

            tvRound?.let {view ->
                view.text = seasonOptions!![roundIndex].classification?.get(
                    seasonIndex
                )?.wheelName.toString()
            }
        }
    }

    override fun onDestroyView() {
        player?.b()
        player?.z()
        player = null
        // Clearing the menu makes onResume fetch components again once the view is recreated.
        seasonOptions = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        player?.c(false)
        // The screen is kept on only between onResume and onPause.
        multiStateView?.setKeepScreenOn(false)
    }

    override fun onResume() {
        super.onResume()
        multiStateView?.setKeepScreenOn(true)
        player?.c(seasonOptions != null)
        // Components are fetched only until the menu is set in the current view, so returning to
        // the fragment does not reload it.
        if (seasonOptions == null) {
            presenter?.loadComponents()
        }
    }

    override fun onCollectionsLoaded(bundles: List<ComponentCollection>) {
        ptrLayout?.f()
        showCollections(bundles)
    }

    override fun onComponentsLoaded(bundles: List<Component>) {
        // An empty response shows the empty state and leaves seasonOptions null, so the next
        // onResume asks again.
        if (bundles.isEmpty()) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            ivEmpty.setImageResource(R.drawable.ic_empty_data)
            return
        }

        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)

        // Components are matched by componentCode. If none is "collectionMenu", seasonOptions
        // stays null, and the picker, arrows and refresh do nothing.
        seasonOptions = bundles
            .firstOrNull { it.componentCode == "collectionMenu" }
            ?.collectionMenu

        // Set up the default position of round select
        seasonOptions?.let { section ->
            tvLeague.text = section.firstOrNull()?.seasonName.toString()
            tvRound.text = section.firstOrNull()?.classification?.firstOrNull()?.wheelName.toString()
        }

        val collections = bundles
            .firstOrNull { it.componentCode == "collections" }
            ?.collections

        // The first page of collections comes from this response rather than from loadCollections.
        collections?.let {
            showCollections(it)
        }
    }


    override fun shareCollection(video: ComponentCollection) {
        // The collection id and a fixed type of 2 fill in the share page address, and the title
        // goes to the dialog.
        val shareUrl  = String.format("https://static.sports.example/share/shareVideo.html?liveId=%s&type=%s",
            video.collectionId, "2")
        val shareDialog = ShareDialog.newInstance(shareUrl, video.collectionTitle.toString())
        shareDialog.show(parentFragmentManager, "CollectionShare")
    }

    /**
     * The message and type are not shown. Any error switches to the error state, and retry reloads
     * the components while the loading state is shown.
     */
    override fun onShowInfoOverlay(message: String, type: MessageType) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
        tvRetry.setOnClickListener {
            presenter?.loadComponents()
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING)
        }
    }

    override fun hideLoading() {
        // Makes the same f() call on the refresh layout that onCollectionsLoaded makes.
        ptrLayout?.f()
    }
}
