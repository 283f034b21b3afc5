/*
 * Shows a bottom sheet of share targets that sends a fixed text, a title, a link and the launcher
 * icon to the chosen platform; for a live broadcast it also records an analytics event.
 * newInstance packs the title, link, live id, live type and hosts into the arguments.
 * onActivityCreated unpacks them into fields and wires three buttons to doShare, each with its own
 * platform key. A global layout listener added in onViewCreated keeps the sheet expanded, and
 * onDestroyView removes it.
 */
package kqiu.android.dialog

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.liulishuo.share.f_2
import com.liulishuo.share.g.c_2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.winpowerdata.R
import kqiu.android.analytics.AnalyticsTracker
import kqiu.android.model.match.LiveHost

class ShareDialog : BottomSheetDialogFragment() {

    /**
     * lateinit: set in onActivityCreated, which is also where the buttons that call doShare are
     * wired, so doShare never sees these unset.
     */
    private lateinit var title: String
    private lateinit var actionUrl: String

    private val shareText = "跟我在K球收看正版高清直播"

    private var liveId: String? = null
    private var liveType: String? = null
    private var hosts: List<LiveHost>? = null

    companion object {

        fun newInstance(
            actionUrl: String,
            title: String,
            liveId: String? = null,
            liveType: String? = null,
            hosts: List<LiveHost>? = null
        ): ShareDialog = ShareDialog().apply {

            arguments = bundleOf(
                "args_title" to title,
                "args_action_url" to actionUrl,
                "args_live_id" to liveId,
                "args_live_type" to liveType,
                "args_hosts" to hosts
            )
        }
    }

    /**
     * Builds the share content through c_2 and passes it, with the platform key, to f_2.c. It then
     * maps the key to a label: WEIXIN_FRIEND and WEIBO_TIME_LINE each have their own label, and
     * any other key, including WEIXIN_FRIEND_ZONE, gets the else label.
     */
    private fun doShare(platform: String) {
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val content =
            c_2(title, shareText, actionUrl, bitmap, null)
        f_2.c(activity!!, platform, content, null)
        // A live type of "2" selects the match-broadcast label; any other value, including an
        // empty one, selects the programme label.
        val zhType = if (liveType == "2") "比赛直播" else "节目直播"
        val pfType = when (platform) {
            "WEIXIN_FRIEND" -> "微信"
            "WEIBO_TIME_LINE" -> "微博"
            else -> "朋友圈"
        }
        // Tracking happens only when both the id and the type are non-empty. Null hosts give two
        // empty lists, and a host with a null id or name contributes an empty string, so the two
        // lists keep the same length and stay aligned.
        if (liveId.isNullOrEmpty() || liveType.isNullOrEmpty()) {

        } else {
            AnalyticsTracker.track(
                liveId!!, zhType, pfType,
                hosts?.map { it.id ?: "" } ?: listOf(),
                hosts?.map { it.name ?: "" } ?: listOf()
            )
        }

        dismiss()
    }

    override fun onDestroyView() {
        // Removing the listener here keeps it from running against a dialog that is being torn
        // down.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_share, container, false)
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every layout pass, not just once, so each pass forces the sheet to the
        // expanded state and sets its peek height to 0.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            (dialog as BottomSheetDialog).run {
                // The cast and the !! assume the dialog is a BottomSheetDialog that contains the
                // design_bottom_sheet container BottomSheetBehavior is attached to.
                val sheetInternal = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                BottomSheetBehavior.from(sheetInternal!!).run {
                    setState(BottomSheetBehavior.STATE_EXPANDED)
                    peekHeight = 0
                }
            }
        }.apply {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments!!.run {
            // getString with a default returns the default both when the key is missing and when
            // its value is null. So a null live id or type passed to newInstance becomes an empty
            // string, which turns off tracking in doShare.
            title = getString("args_title", "K球")

            actionUrl = getString("args_action_url", " ")

            liveId = getString("args_live_id", "")

            liveType = getString("args_live_type", "")

            hosts = getParcelableArrayList("args_hosts")
        }

        requireView().findViewById<TextView>(R.id.tvWeChat).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            doShare("WEIXIN_FRIEND")
        }
        requireView().findViewById<TextView>(R.id.tvTimeline).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            doShare("WEIXIN_FRIEND_ZONE")
        }
        requireView().findViewById<TextView>(R.id.tvWeiBo).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            doShare("WEIBO_TIME_LINE")
        }
    }
}
