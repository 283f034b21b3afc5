/*
 * Shows a bottom sheet that offers the next match of a live expert. It fills a fixed layout with
 * the expert name, the competition and kick-off time, and both teams, and passes the match back
 * through onGoToNext when the go button is tapped. The companion's show10 creates a new instance
 * on each call and hands it to XPopup, which inflates the layout and then calls onCreate, where
 * all binding happens. The popup is destroyed on dismiss, and back press, an outside touch, the
 * close icon or a tap on the root layout dismiss it.
 */
package com.ft.garnenia.module_match.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.DialogLiveNextOneBinding
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class LiveNextOneDialog(
    context: Context,
    var expertName: String,
    var matchInfo: MatchDetailBean,
    var onGoToNext: (MatchDetailBean) -> Unit
) :
    BottomPopupView(context) {
    /**
     * XPopup inflates this layout as the popup body, and onCreate then looks up clDialogLayout
     * inside it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_next_one
    }

    override fun onCreate() {
        super.onCreate()
        // If the root layout is not found, no binding runs, so the texts, logos and click handlers
        // stay unset.
        findViewById<ConstraintLayout?>(R.id.clDialogLayout)?.let { layout ->
            val binding = DialogLiveNextOneBinding.bind(layout)
            binding.tvGoToNext.text = MLang.getString("Go_Now")
            // The builder's colours and orientation only reach the view once intoBackground is
            // called, so that call must stay last.
            val gd = binding.tvDialogBg.shapeDrawableBuilder
            gd.solidGradientColors = intArrayOf(
                -3591,
                -3586,
                -462593,
                -131587,
            )
            gd.gradientOrientation = ShapeGradientOrientation.TOP_TO_BOTTOM
            gd.intoBackground()
            binding.ivClose.onDefaultClick {
                dismiss()
            }
            binding.clDialogLayout.onDefaultClick {
                dismiss()
            }
            binding.tvLiveExpert.text = expertName
            // matchTime is in seconds and is scaled to milliseconds before formatting. For
            // example, 3600 becomes 3,600,000 ms, shown as HH:mm in the default time zone after
            // the competition name.
            binding.tvMatchTitle.text =
                "${matchInfo.competitionName} ${
                    TimeUtils.millis2String(
                        matchInfo.matchTime * 1000,
                        "HH:mm"
                    )
                }"

            // Football puts the home team on the left. Every other category swaps the sides, so
            // the away team and its logo go on the left.
            if (matchInfo.category == MatchType.football.category) {
                binding.tvLeftTeamName.text = "${matchInfo.homeTeamName}"
                binding.tvRightTeamName.text = "${matchInfo.awayTeamName}"
                binding.ivLeftTeamLogo.loadTeamLogo(matchInfo.homeTeamLogo)
                binding.ivRightTeamLogo.loadTeamLogo(matchInfo.awayTeamLogo)
            } else {
                binding.tvLeftTeamName.text = "${matchInfo.awayTeamName}"
                binding.tvRightTeamName.text = "${matchInfo.homeTeamName}"
                binding.ivLeftTeamLogo.loadTeamLogo(matchInfo.awayTeamLogo)
                binding.ivRightTeamLogo.loadTeamLogo(matchInfo.homeTeamLogo)

            }
            binding.tvMatchScore.text = "vs"
            // The callback does not dismiss the dialog, so the caller must close it, for example
            // through the instance returned by show10.
            binding.tvGoToNext.onDefaultClick {
                onGoToNext(matchInfo)
            }
        }
    }

    companion object {
        fun show10(
            context: Context,
            expertName: String,
            matchInfo: MatchDetailBean, onGoToNext: (MatchDetailBean) -> Unit
        ): LiveNextOneDialog {
            // The instance is returned so the caller can dismiss it or read its fields later.
            val dialog = LiveNextOneDialog(context, expertName, matchInfo, onGoToNext)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
            return dialog
        }

    }
}
