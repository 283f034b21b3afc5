/*
 * Shows one coupon's free scheme in a dialog. It parses the coupon's ext JSON into a scheme and
 * fills in author badges, accuracy stats, a star-marked title, a struck-through original price and
 * a live countdown. Coupon type 1 pins the dialog to the top and every other type centers it.
 * Claiming while logged in posts a free-pay request through the main activity's view model, then
 * dismisses the dialog and re-runs the activity's popup queue 200 ms later. When logged out,
 * claiming only stores the scheme and goods ids on the activity. Closing also re-runs the popup
 * queue after 200 ms.
 */
package com.ft.garnenia.module_home

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.customwidget.dialog.BaseDialog
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.formatElapsedClock
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadUserAvatarDefaults
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.databinding.HomeDialogFreeDialogBinding
import com.google.gson.Gson

class FreeSchemeDialog(
    private val bean: CouponBean,
    private val activity: MainActivity
) :
    BaseDialog(activity) {

    /**
     * Inflated during construction, before init runs, so init can hand its root straight to
     * setContentView.
     */
    val binding = HomeDialogFreeDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setWindowAttr(
            if (bean.type == 1) {
                Gravity.TOP
            } else {
                Gravity.CENTER
            },
            1f
        )
        // Touches outside don't dismiss the dialog; the close button is the path that also reloads
        // the popup queue.
        setCanceledOnTouchOutside(false)
        // Views are filled once, from init, so a dialog instance never refreshes its scheme data.
        fillViews()
    }

    /**
     * Dismisses first, then asks the activity to show whatever popup is queued next.
     */
    private fun dismissAndReload() {
        dismiss()
        reloadPopup(activity)
    }

    private fun reloadPopup(activity: MainActivity) {
        // A null popup map means nothing is handed to the activity's queue.
        MainActivity.mainVmOf(activity).getPopupMap()?.let {
            activity.handlePopupQueue(it)
        }
    }

    private fun fillViews() {
        // With a null ext, every scheme view keeps its layout defaults and only the close button
        // gets wired below.
        bean.ext?.let { ext ->
            val scheme = Gson().fromJson(ext, SchemeListItemBean::class.java)
            binding.run {
                ivExpertAvator.loadUserAvatarDefaults(scheme.author?.avatar.orEmpty())
                tvExpertName.text = scheme.author?.nickname.orEmpty()

                // 连红
                clContinuousRed.setSolidColor(KBSkinUtil.getColorValue(KBColor.danger).let {
                    // The range check tests the constant 0.1, so the fill is always the danger
                    // color with alpha set to 0.1 over a full danger-colored stroke.
                    if (0.1 in 0.0..1.0)
                        ColorUtils.setAlphaComponent(it, 0.1f) else it
                })

                clContinuousRed.setStrokeColor(KBSkinUtil.getColorValue(KBColor.danger))
                // A null streak counts as 0, so the badge appears only for streaks of 3 or more.
                clContinuousRed.setVisibleIf((scheme.author?.fieldStreak ?: 0) >= 3)
                tvRedNum.setTextColor(Color.WHITE)
                tvRedNum.text = scheme.author?.fieldStreak.toString()

                tvRecentHit.applySolidColor(KBSkinUtil.getColorValue(KBColor.danger).let {
                    if (0.1 in 0.0..1.0) ColorUtils.setAlphaComponent(it, 0.1f) else it
                })
                tvRecentHit.applyStrokeColor(KBSkinUtil.getColorValue(KBColor.danger))
                tvRecentHit.applyTextColor(KBColor.danger)
                tvRecentHit.setVisibleIf(!scheme.author?.fieldHit.isNullOrEmpty())
                tvRecentHit.text = scheme.author?.fieldHit

                // 根据连红与近期命中决定是否显示
                if (scheme.author?.fieldStreak ?: 0 < 3 && scheme.author?.fieldHit.isNullOrEmpty())
                    clAuthorInfo.setVisibleIf(false)
                else clAuthorInfo.setVisibleIf(true)

                // 近期战绩
                tvAccuracyNum.applyTextColor(KBColor.danger)
                tvAccuracyPercent.applyTextColor(KBColor.danger)
                tvAccuracyNumTip.applyTextColor(KBColor.danger)

                // Without a tag, the 15-game hit rate shows with its percent sign, but only at 60
                // or above. With a tag, its num, desc and symbol replace that, and the block hides
                // when num is empty.
                scheme.author?.tag.let {
                    if (it == null) {
                        tvAccuracyPercent.setVisibleIf(true)
                        clAccuracy.setVisibleIf((scheme.author?.hitRate15 ?: 0) >= 60)
                        tvAccuracyNumTip.text = MLang.getString("Last_15_Games2")
                        tvAccuracyNum.text = scheme.author?.hitRate15.toString()
                    } else {
                        if (it.num.isNullOrEmpty()) {
                            clAccuracy.setVisibleIf(false)
                        } else {
                            clAccuracy.setVisibleIf(!it.num.isNullOrEmpty())
                            tvAccuracyNum.text = it.num
                            tvAccuracyNumTip.text = it.desc
                            tvAccuracyPercent.setVisibleIf(!it.symbol.isNullOrEmpty())
                            tvAccuracyPercent.text = it.symbol
                        }
                    }
                }


                tvSchemeTitle.run {
                    val maxStarLevel =
                        scheme.matches?.fold(-1) { acc, match ->
                            val level = match.confidence
                            if (level != null && level > 0 && acc < level) level else acc
                        } ?: -1
                    when (maxStarLevel) {
                        5 -> {
                            val drawable = ContextCompat.getDrawable(
                                context,
                                com.ft.garnenia.lib_base.R.drawable.ic_scheme_five_star_recommend
                            )
                            drawable?.apply {
                                // ImageSpan draws the image at these bounds, so the icon is 54×16
                                // dp whatever its intrinsic size.
                                setBounds(0, 0, 54.dpToPx(), 16.dpToPx())
                                val title = scheme.title.orEmpty()
                                // Two leading spaces: the span below replaces only index 0 with
                                // the icon, and the second space separates the icon from the
                                // title.
                                val str = "  $title"
                                val span = SpannableString(str)
                                // 设置drawable
                                val imageSpan = ImageSpan(
                                    drawable,
                                    ImageSpan.ALIGN_CENTER
                                )
                                span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                binding.tvSchemeTitle.text = span
                            }
                        }

                        // Same as level 5 but with the six-star drawable. Every level other than 5
                        // or 6 gets the plain title.
                        6 -> {
                            val drawable = ContextCompat.getDrawable(
                                context,
                                com.ft.garnenia.lib_base.R.drawable.ic_scheme_six_star_recommend
                            )
                            drawable?.apply {
                                setBounds(0, 0, 54.dpToPx(), 16.dpToPx())
                                val title = scheme.title.orEmpty()
                                val str = "  $title"
                                val span = SpannableString(str)
                                // 设置drawable
                                val imageSpan = ImageSpan(
                                    drawable,
                                    ImageSpan.ALIGN_CENTER
                                )
                                span.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                binding.tvSchemeTitle.text = span
                            }

                        }

                        else -> {
                            text = scheme.title.orEmpty()
                        }
                    }
                }


                // ORing in the flag keeps the paint's existing flags while adding strikethrough.
                tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPrice.text = "原价：${scheme.price}${AppInitStore.getGoldAlias()}"
                ivFreeSee.onDefaultClick {
                    if (UserInfoStore.checkLoggedIn()) {
                        MainActivity.mainVmOf(activity)
                            .postPayFreeScheme(scheme.id ?: 0, scheme.goodsId ?: 0)
                        // The request is posted first, and the dismiss-and-reload follows 200 ms
                        // later.
                        binding.ivClose.postDelayed({
                            dismissAndReload()
                        }, 200)
                    } else {
                        // When logged out, the ids are stored on the activity and the dialog stays
                        // open.
                        activity.setPendingDataId(scheme.id ?: 0)
                        activity.setPendingDataExtra(scheme.goodsId ?: 0)
                    }
                }
                // Countdown loop: salesEndTime is in seconds and is scaled to milliseconds. For
                // example, an end of 1700000000 becomes 1700000000000 ms, and 90000 ms before that
                // the remaining 90000 ms is formatted. The loop re-posts itself every 100 ms. A
                // null end time becomes 0 and shows 00:00:00 at once.
                tvFreeTime.postDelayed(
                    object : Runnable {
                        override fun run() {
                            // Stops re-posting once the dialog is no longer showing, which ends
                            // the loop after dismissal.
                            if (!this@FreeSchemeDialog.isShowing) {
                                return
                            }
                            val cur = scheme.salesEndTime ?: 0L
                            val expireMs = cur * 1000L
                            val left = expireMs - System.currentTimeMillis()
                            // Once time runs out, the text is pinned at zero and the loop ends
                            // because it is not re-posted.
                            if (left <= 0) {
                                tvFreeTime.text = "限时免费 00:00:00"
                                return
                            }

                            tvFreeTime.text = "限时免费 ${left.formatElapsedClock()}"
                            tvFreeTime.postDelayed(this, 100)
                        }
                    }, 100
                )
            }
        }
        // Close dismisses immediately and re-runs the popup queue 200 ms later.
        binding.ivClose.onDefaultClick {
            binding.ivClose.postDelayed({
                reloadPopup(activity)
            }, 200)

            dismiss()
        }
    }
}
