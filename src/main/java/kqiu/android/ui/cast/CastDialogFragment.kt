/*
 * Shows a bottom sheet that searches for cast receivers, lists them, and sends the video URL
 * passed to newInstance to the one the user taps. onCreate registers this fragment as the browse
 * listener, starts browsing and creates a player wired to this fragment's connect callbacks and to
 * PlayerListener. onBrowse pushes results into the Epoxy controller built in onViewCreated, and
 * onDeviceSelected feeds the player and starts it. Browsing stops when the view is destroyed, and
 * the browse listener is cleared in onDestroy. Once playback reports a start, the sheet dismisses
 * itself.
 */
package kqiu.android.ui.cast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkPlayer
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.browse.api.IBrowseListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import common.android.ext.LoggerDelegate
import common.android.ext.bundleOf
import common.android.ext.d
import common.android.ext.pendingToast
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.dialog_cast.*
import app.android.helper.showToast
import kqiu.android.lelink.LelinkManagerHolder

class CastDialogFragment : BottomSheetDialogFragment(), LoggerDelegate, IBrowseListener,
    CastDeviceController.DeviceSelectListener, IConnectListener {

    companion object {
        private const val ARGS_VIDEO_URL = "args_video_url"

        /**
         * The URL travels in the arguments bundle so it is still available to onDeviceSelected
         * after the fragment is recreated.
         */
        fun newInstance(videoUrl: String): CastDialogFragment {
            val fragment = CastDialogFragment()
            fragment.arguments = bundleOf(ARGS_VIDEO_URL to videoUrl)
            return fragment
        }
    }

    /**
     * Kept in a field so the same instance can be removed from the view tree observer in
     * onDestroyView.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var controller: CastDeviceController? = null
    private var player: LelinkPlayer? = null

    inner class PlayerListener : ILelinkPlayerListener {
        override fun onPositionUpdate(p0: Long, p1: Long) {
        }

        override fun onSeekComplete(p0: Int) {
        }

        override fun onLoading() {
            d("onLoading")
        }

        override fun onPause() {
            d("onPause")
        }

        override fun onStart() {
            d("onStart")
            // Playback has begun on the receiver, so the sheet is closed; nothing happens if the
            // fragment has lost its context.
            context?.pendingToast { dismiss() }
        }

        override fun onStop() {
            d("onStop")
        }

        override fun onInfo(p0: Int, p1: Int) {
        }

        override fun onError(p0: Int, p1: Int) {
            d("onError")
        }

        override fun onVolumeChanged(p0: Float) {
        }

        override fun onCompletion() {
            d("onCompletion")
        }

    }

    private val playerListener: ILelinkPlayerListener = PlayerListener()


    override fun onDestroy() {
        LelinkManagerHolder.getInstance().service.setOnBrowseListener(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Browsing started in onCreate is stopped here, before the list view goes away.
        LelinkManagerHolder.getInstance().service.stopBrowse()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_cast, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every global layout pass of the view, not just once; the cast to
        // BottomSheetDialog and the !! on the sheet view throw if the dialog is of another kind or
        // lacks design_bottom_sheet.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                sheetDialog.findViewById(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.e(BottomSheetBehavior.STATE_EXPANDED)
            behavior.c(0)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        epoxyRecyclerView.layoutManager = LinearLayoutManager(context!!)
        controller = CastDeviceController(this)
        // Drops any model whose id repeats; ids here are list positions, so none do.
        controller!!.setFilterDuplicates(true)
        epoxyRecyclerView.setController(controller!!)
    }

    override fun onDeviceSelected(lelinkServiceInfo: LelinkServiceInfo) {
        tvTitle.text = "正在投屏到设备"

        // Does nothing if the player has not been created, which only happens in onCreate.
        player?.let {
            val info = LelinkPlayerInfo().apply {
                setLelinkServiceInfo(lelinkServiceInfo)
                type = 102
                // Null when the fragment was built without newInstance arguments.
                url = arguments?.getString(ARGS_VIDEO_URL)
            }
            it.setDataSource(info)
            it.start()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LelinkManagerHolder.getInstance().service.apply {
            setOnBrowseListener(this@CastDialogFragment)
            browse(0)
        }

        player = LelinkPlayer(context!!).apply {
            setConnectListener(this@CastDialogFragment)
            setPlayerListener(playerListener)
        }
    }

    /**
     * Results can arrive before onViewCreated; until the controller exists, controller?.setData
     * ignores them. A null list is passed through and leaves the controller with no rows.
     */
    override fun onBrowse(code: Int, services: MutableList<LelinkServiceInfo>?) {
        context?.pendingToast {
            // 1 = browse succeeded, anything else is reported as a failure
            if (code == 1) {
                controller?.setData(services)
            } else {
                showToast("设备搜索失败,请稍后再试")
            }
        }
    }

    override fun onConnect(service: LelinkServiceInfo?, code: Int) {
    }

    override fun onDisconnect(service: LelinkServiceInfo?, code: Int, code2: Int) {
    }
}
