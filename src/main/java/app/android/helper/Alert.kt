/*
 * Shows a bottom popup for goal events that have live coverage, reusing one PopupWindow and one
 * countdown timer held by this singleton across calls. Each show call builds fresh content,
 * replaces any popup already visible, anchors it at the bottom of the activity's content view and
 * restarts the timer, whose finish dismisses whatever popup is current. Tapping the body passes
 * the event's game id to the optional callback, while the dismiss view only closes.
 */
package app.android.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import h.c.a.g_2
import garnenia.winpowerdata.R
import kqiu.android.model.socket.EventMatchStatus

object Alert {

    private var dismissTimer: CountDownTimer? = null

    private var popupWindow: PopupWindow? = null

    @SuppressLint("SetTextI18n")
    fun show(activity: Activity, event: EventMatchStatus, callback: GameIdCallback? = null) {
        // Without window focus the popup is not shown at all, so a goal arriving then is dropped
        // rather than queued.
        if (!activity.hasWindowFocus()) {
            return
        }
        // A null isHasLive also passes, since only the exact string "0" is excluded.
        if (event.eventName == "game_goal" && event.isHasLive != "0") {
            if (dismissTimer == null) {
                dismissTimer = AlertCountdownTimer(3000, 1000)

            }
            if (popupWindow == null) {
                popupWindow = PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            popupWindow?.apply {
                val content = LayoutInflater.from(activity.applicationContext).inflate(R.layout.view_alert, null)

                // If center matches neither string, the title stays empty but the popup is still
                // shown.
                var title = ""
                if (event.center == "主队进球") {
                    title = "${event.min} ${event.homeTeamName} 进球!"
                }
                if (event.center == "客队进球") {
                    title = "${event.min} ${event.awayTeamName} 进球!"
                }
                val desc = "${event.homeTeamName} ${event.homeScoreShow} - ${event.awayScoreShow} ${event.awayTeamName}"

                content.findViewById<TextView>(R.id.desc).also { it.text = desc }
                content.findViewById<TextView>(R.id.title).also { it.text = title }
                content.findViewById<View>(R.id.tvDismiss).also { it.setOnClickListener { popupWindow?.dismiss() } }
                content.setOnClickListener {
                    event.gameId?.let { id ->
                        callback?.onGameId(id)
                    }
                    popupWindow?.dismiss()
                }

                // The listener is set before dismissing a visible popup, so the old content is
                // detached before the new content is assigned.
                setOnDismissListener { contentView = null }
                if (isShowing) {
                    dismiss()
                }
                contentView = content
            }
            popupWindow?.showAtLocation(activity.findViewById(android.R.id.content),
                    Gravity.BOTTOM,
                    0,
                    g_2.b(activity, 43))

            // Each start restarts the 3000 ms countdown; the 1000 ms ticks do nothing.
            dismissTimer?.start()
        }
    }

    class AlertCountdownTimer(millis: Long, interval: Long) : CountDownTimer(millis, interval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        /**
         * Dismisses the shared popup, even if a later show has replaced the one this countdown
         * started for.
         */
        override fun onFinish() {
            popupWindow?.let {
                it.dismiss()
            }
        }
    }
}
