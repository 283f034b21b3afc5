/*
 * Bottom popup that lets the user pick a pre-game or a live odds mode and reports the pick through
 * onClick. isSpotMode holds the current choice. onCreate finds the two option rows, caches them in
 * fields and calls applyModeStyles, which highlights the chosen row and hides the other row's
 * icon. Tapping a row stores the new mode, restyles, closes the popup and then invokes the
 * callback with that mode.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.module_match.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 指数模式（赛前/即时）选择弹框
 */
class ChangeIndexModeDialog(
    context: Context,
    var isSpotMode: Boolean,
    var onClick: (spotMode: Boolean) -> Unit
) : BottomPopupView(context) {


    companion object {

        /**
         * Builds the dialog, shows it with dragging enabled and returns it so the caller can hold
         * a reference; onClick fires only from a row tap, not when the popup is closed with
         * ivClose or dragged away.
         */
        fun show(
            context: Context,
            isSpotMode: Boolean,
            onClick: (spotMode: Boolean) -> Unit
        ): ChangeIndexModeDialog {
            val dialog = ChangeIndexModeDialog(
                context = context,
                isSpotMode = isSpotMode,
                onClick = onClick
            )

            XPopup.Builder(context).enableDrag(true)
                .N(true)
                .S(true)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }

    /**
     * These stay null until onCreate assigns them, so applyModeStyles run earlier changes nothing
     * through its safe calls.
     */
    private var preText: TextView? = null
    private var preIcon: ImageView? = null
    private var spotText: TextView? = null
    private var spotIcon: ImageView? = null


    /**
     * The chosen row gets a primary background at 0.1 alpha, primary text and a visible icon; the
     * other row gets a transparent background, title text and a gone icon.
     */
    private fun applyModeStyles() {
        if (isSpotMode) {
            preText?.setBackgroundColor(Color.TRANSPARENT)
            preText?.applyTextColor(KBColor.title)
            preIcon?.setGone()

            spotText?.setBackgroundColor(getSkinColor(KBColor.primary, 0.1f))
            spotText?.applyTextColor(KBColor.primary)
            spotIcon?.setVisible()
        } else {
            preText?.setBackgroundColor(getSkinColor(KBColor.primary, 0.1f))
            preText?.applyTextColor(KBColor.primary)
            preIcon?.setVisible()

            spotText?.setBackgroundColor(Color.TRANSPARENT)
            spotText?.applyTextColor(KBColor.title)
            spotIcon?.setGone()
        }


    }

    override fun getImplLayoutId(): Int = R.layout.dialog_change_index_mode

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvDialogTitle).text = MLang.getString("Please_select")
        findViewById<TextView>(R.id.tvPre).text = MLang.getString("Before_game")
        findViewById<TextView>(R.id.tvSpot).text = MLang.getString("immediate")

        // 关闭
        findViewById<ImageView>(R.id.ivClose).onDefaultClick {
            dismiss()
        }
        preText = findViewById(R.id.tvPre)
        preIcon = findViewById(R.id.ivPre)
        spotText = findViewById(R.id.tvSpot)
        spotIcon = findViewById(R.id.ivSpot)

        applyModeStyles()
        // Dismissal comes before onClick, so the callback runs after the popup starts closing and
        // receives the mode just stored.
        preText?.onDefaultClick {
            isSpotMode = false
            applyModeStyles()
            dismiss()
            onClick(isSpotMode)
        }
        spotText?.onDefaultClick {
            isSpotMode = true
            applyModeStyles()
            dismiss()
            onClick(isSpotMode)
        }
    }
}
