/*
 * Shows a match animation live feed in a WebView, with an overlay bar that hides itself and a
 * picker for the comma-separated source URLs passed in the arguments. The arguments written by
 * newInstance feed lazy properties. initViews builds the source list, wires the overlay buttons,
 * starts the hide timer, subscribes to source-change messages and loads the selected URL. Picking
 * a source loads it here and broadcasts it, so that observers of that channel update their
 * selection. hideCountdown is shared between the UI thread and the timer thread under the
 * fragment's lock.
 */
package com.ft.garnenia.module_match.widget

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.example.lib_player.PlayerMenuBean
import com.example.lib_player.PlayerMoreMenuTools
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.customwidget.dialog.pick.SingleFilterDialog
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_util.toastSuccessMessage
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.databinding.FragmentMatchAnimLiveBinding
import java.util.Timer
import java.util.TimerTask

class MatchAnimLiveFragment : BaseFragment<BaseViewModel, FragmentMatchAnimLiveBinding>() {
    private var timer: Timer? = null
    var backListener: (() -> Unit)? = null
    @Volatile
    var hideCountdown = 0
    var sourceChangeListener: (() -> Unit)? = null
    /**
     * Used directly as an index into liveSources, so it must be below the number of
     * comma-separated URLs.
     */
    private val selectIndex: Int by lazy { arguments?.getInt("selectIndex") ?: 0 }
    private val liveSources by lazy {
        val data = arrayListOf<DialogPicker<String>>()
        // Each URL becomes one entry labelled with a V number, selected only when its index equals
        // selectIndex. For example, "a,b" with selectIndex 1 gives V1 (a, unselected) and V2 (b,
        // selected).
        liveUrl.split(",").forEachIndexed { index, s ->
            data.add(DialogPicker<String>(MLang.getString("Animation_Live") + " V${index + 1}", s, index == selectIndex))
        }
        data.replaceAll { it.copy(code = it.code.replace("\\u0026", "&")) }
        return@lazy data
    }
    val liveUrl: String by lazy {
        arguments?.getString("liveUrl") ?: ""
    }
    val isFullScreen: Boolean by lazy {
        arguments?.getBoolean("isFullScreen") ?: false
    }
    private val supportSourceChange: Boolean by lazy {
        arguments?.getBoolean("supportSourceChange") ?: false
    }

    override fun initViews() {
        // With no URL the overlay is left unwired and the timer, message observer and WebView are
        // never set up.
        if (liveUrl.isBlank()) {
            return
        }
        binding.tvSource.text = liveSources[selectIndex].content
        // The source picker only appears when there is more than one URL.
        binding.llSource.isVisible = liveSources.size > 1
        binding.rlClickLayer.onDefaultClick {
            if (binding.layoutTop.isVisible) {
                hideTopLayer()
            } else {
                showTopLayer()
            }
        }
        // In full-screen mode back finishes the host activity; otherwise it defers to backListener
        // and does nothing if that is unset.
        binding.ivBack.onDefaultClick {
            if (isFullScreen) {
                requireActivity().finish()
            } else {
                backListener?.invoke()
            }
        }
        binding.ivFullScreen.apply {
            setImageResource(
                if (isFullScreen) R.drawable.ic_player_fullscreen_pack else
                    R.drawable.ic_player_fullscreen_open
            )
            onDefaultClick {
                if (isFullScreen) {
                    requireActivity().finish()
                } else {
                    // Passes the currently selected index, which can differ from selectIndex after
                    // a source change.
                    MatchAnimLiveActivity.start(requireActivity(), liveUrl, findSelectedIndex())
                }
            }
        }
        binding.llSource.onDefaultClick {
            SingleFilterDialog(
                requireContext(),
                MLang.getString("choose_channel"),
                liveSources
            ).apply {
                setOnSelectListener {
                    if (it != null) {
                        // Loads the choice locally first; the broadcast then lets every observer,
                        // this fragment included, move its isSelect flags to the matching URL.
                        Tracker.loadUrl(binding.webView, it.code)
                        binding.tvSource.text = it.content
                        MsgSender.instance.dispatch(
                            "match_anim_live_change_source",
                            Bundle().apply {
                                putString("liveUrl", it.code)
                            }
                        )
                    }
                }
            }.show()
        }
        binding.ivChangeSource.apply {
            // Shown only when source change is supported and the fragment is not full screen; a
            // click defers to sourceChangeListener.
            if (supportSourceChange && !isFullScreen) {
                setVisible()
            } else {
                setGone()
            }
            onDefaultClick {
                sourceChangeListener?.invoke()
            }
        }
        binding.ivOperationMore.onDefaultClick {
            PlayerMoreMenuTools.showPlayerCustomMenuView(
                binding.ivOperationMore, listOf(
                    PlayerMenuBean(MLang.getString("report")) {
                        toastSuccessMessage(MLang.getString("Report_successful"))
                    },
                )
            )
        }
        startHideTimer()
        initEvents()
        initWebView()
    }

    /**
     * Returns the first entry flagged isSelect, or 0 when none is flagged.
     */
    private fun findSelectedIndex(): Int {
        for (index in 0 until liveSources.size) {
            if (liveSources[index].isSelect) {
                return index
            }
        }
        return 0
    }

    private fun startHideTimer() {
        timer = Timer().apply {
            // The first run is after 2500 ms and then every 100 ms. A positive countdown is
            // decremented under the lock. At zero the overlay is hidden on the UI thread, after a
            // recheck because showTopLayer may have reset the count in between.
            schedule(object : TimerTask() {
                override fun run() {
                    if (hideCountdown <= 0) {
                        requireActivity().runOnUiThread {
                            if (hideCountdown <= 0) {
                                // Goes through the nullable _binding so a tick that lands after
                                // the view is gone does nothing.
                                _binding?.layoutTop?.isVisible = false
                            }
                        }
                    } else {
                        // Same lock as the synchronized blocks in showTopLayer and hideTopLayer,
                        // so a reset cannot be lost to a decrement.
                        synchronized(this@MatchAnimLiveFragment) {
                            if (hideCountdown > 0) hideCountdown--
                        }
                    }
                }
            }, 2500, 100)
        }
    }

    private fun initEvents() {
        MsgWatcher.instance.observe(this) {
            it.observeChannels(arrayOf("match_anim_live_change_source")) {
                val liveUrl = it.getString("liveUrl")
                // Selects the entry whose URL matches and clears every other entry, reloading only
                // when the match was not already selected. If nothing matches, all entries end up
                // unselected and findSelectedIndex falls back to 0.
                for (index in 0 until liveSources.size) {
                    val source = liveSources[index]
                    if (source.code == liveUrl) {
                        if (!source.isSelect) {
                            Tracker.loadUrl(binding.webView, liveUrl)
                            binding.tvSource.text = source.content
                            source.isSelect = true
                        }
                    } else {
                        source.isSelect = false
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The timer is cancelled along with the WebView teardown so later ticks stop touching this
        // view.
        binding?.webView?.destroy()
        timer?.cancel()
        super.onDestroyView()
    }

    private fun initWebView() {
        binding.webView.webViewClient = object : WebViewClient() {
            // Non-http(s) schemes are handed to an external app through ACTION_VIEW and reported
            // as handled even when no app can open them. An http(s) URL is passed to
            // Tracker.loadUrl and then returns false.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false

                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                Tracker.loadUrl(binding.webView, url)
                return false
            }
        }

        val settings: WebSettings = binding.webView.settings
        settings.domStorageEnabled = true //打开本地缓存提供JS调用
        //设置缓存模式
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = true
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadWithOverviewMode = true
        // Initial load of the source picked by selectIndex.
        Tracker.loadUrl(binding.webView, liveSources[selectIndex].code)
    }

    override fun bindingData() {
    }

    fun showTopLayer() {
        // 25 ticks of 100 ms keep the overlay up for about 2.5 s after the last show.
        synchronized(this) { hideCountdown = 25 }
        binding.layoutTop.isVisible = true
    }

    private fun hideTopLayer() {
        // Zeroing the count keeps the timer from treating the overlay as still shown.
        synchronized(this) { hideCountdown = 0 }
        binding.layoutTop.isVisible = false
    }

    companion object {
        /**
         * Stores every option in the arguments so the lazy properties can read them back after the
         * fragment is recreated.
         */
        fun newInstance(
            liveUrl: String,
            isFullScreen: Boolean = false,
            selectIndex: Int = 0,
            supportSourceChange: Boolean = false,
        ): MatchAnimLiveFragment {
            val fragment = MatchAnimLiveFragment()
            val bundle = Bundle().apply {
                putString("liveUrl", liveUrl)
                putBoolean("isFullScreen", isFullScreen)
                putInt("selectIndex", selectIndex)
                putBoolean("supportSourceChange", supportSourceChange)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
