/*
 * Shows a popup with three toggles (all, animation and danmaku) whose enabled flags are stored
 * through PermissionChecker. show reads the stored flags, colours each enabled toggle golden and
 * records which single mode counts as selected. A tap passes its mode to applyMode and then
 * dismisses the popup. The singleton keeps the popup reference and the selected mode between show
 * and the taps, and isAnyEnabled gives the combined result that is sent to the listener.
 */
package kqiu.android.ui.living.thumbup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import h.c.a.g_2
import garnenia.winpowerdata.R
import kqiu.android.config.PermissionChecker

object ThumbUpToggle {

    /**
     * The most recently created popup; its own dismiss listener clears it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * 0 is all, 1 is animation, 2 is danmaku and -1 is none; show sets it, and applyMode compares
     * against it to tell a repeated tap from a switch.
     */
    private var selectedMode = -1

    // Picking the active mode again turns it off; picking another mode enables only that one.
    private fun applyMode(context: Context, mode: Int, listener: ThumbUpListener2?) {
        // Example: with only animation on, tapping animation gives mode 1, which equals
        // selectedMode, so animation is turned off and the listener gets false. Tapping danmaku
        // instead turns all and animation off and danmaku on. selectedMode is not changed here;
        // the next show recomputes it.
        if (mode == selectedMode) {
            when (mode) {
                0 -> PermissionChecker.setAllEnabled(context, false)
                1 -> PermissionChecker.setAnimationEnabled(context, false)
                2 -> PermissionChecker.setDanmakuEnabled(context, false)
            }
        } else {
            PermissionChecker.setAllEnabled(context, mode == 0)
            PermissionChecker.setAnimationEnabled(context, mode == 1)
            PermissionChecker.setDanmakuEnabled(context, mode == 2)
        }
        listener?.onChanged(isAnyEnabled(context))
    }

    fun show(alignRight: Boolean, activity: Activity, listener: ThumbUpListener2?) {
        popupWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            // The identity check stops a late dismiss of an older popup from clearing the
            // reference to a newer one that show has already stored.
            setOnDismissListener { if (popupWindow === this) popupWindow = null }
        }
        popupWindow?.let { window ->
            val context = activity.applicationContext
            val popupView = LayoutInflater.from(context).inflate(R.layout.view_thumbup_toggle, null)

            val all = PermissionChecker.isAllEnabled(popupView.context)
            val danmaku = PermissionChecker.isDanmakuEnabled(popupView.context)
            val animation = PermissionChecker.isAnimationEnabled(popupView.context)

            // When several flags are on, all wins, then danmaku, then animation; this order
            // decides which tap counts as turning a mode off.
            selectedMode = when {
                all -> 0
                danmaku -> 2
                animation -> 1
                else -> -1
            }

            popupView.findViewById<TextView>(R.id.toggleAll).apply {
                setTextColor(
                    resources.getColor(
                        if (all) R.color.golden else R.color.white
                    )
                )
                setOnClickListener {
                    applyMode(activity.applicationContext, 0, listener)
                    popupWindow?.dismiss()
                }
            }
            popupView.findViewById<TextView>(R.id.toggleAnimation).apply {
                setTextColor(
                    resources.getColor(
                        if (animation) R.color.golden else R.color.white
                    )
                )
                setOnClickListener {
                    applyMode(activity.applicationContext, 1, listener)
                    popupWindow?.dismiss()
                }
            }
            popupView.findViewById<TextView>(R.id.toggleDanmaku).apply {
                setTextColor(
                    resources.getColor(
                        if (danmaku) R.color.golden else R.color.white
                    )
                )
                setOnClickListener {
                    applyMode(activity.applicationContext, 2, listener)
                    popupWindow?.dismiss()
                }
            }

            // The content is attached only after all three click handlers and colours are set.
            window.contentView = popupView
        }
        // Anchored to the bottom start corner of the activity content view; alignRight selects the
        // offsets 5 and 48 instead of 80 and 40, which then pass through g_2.b.
        popupWindow?.showAtLocation(
            activity.findViewById(android.R.id.content),
            Gravity.START or Gravity.BOTTOM,
            g_2.b(activity, if (alignRight) 5 else 80),
            g_2.b(activity, if (alignRight) 48 else 40)
        )
    }

    /**
     * True if any one of the three stored flags is on; this is the value applyMode sends to the
     * listener after each tap.
     */
    fun isAnyEnabled(context: Context): Boolean {
        return PermissionChecker.isAllEnabled(context)
                || PermissionChecker.isAnimationEnabled(context)
                || PermissionChecker.isDanmakuEnabled(context)
    }

}
