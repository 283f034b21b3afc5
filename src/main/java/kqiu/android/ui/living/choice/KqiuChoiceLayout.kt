/*
 * Slide-up panel that lists recommended bets in an Epoxy list and moves itself in and out of view
 * by animating translationY by its own height. showBets binds the controller, fills it and places
 * the panel one height below its laid-out position while making it visible. expand then animates
 * up by one height and collapse animates back down, and toggle picks between them from the
 * expanded flag. The animating flag is shared by both animations: each start listener sets it and
 * each end listener clears it. Only toggle checks it, while the dismiss button calls collapse
 * directly.
 */
package kqiu.android.ui.living.choice

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import garnenia.winpowerdata.R
import kqiu.android.model.entry.RecoBet
import kqiu.android.ui.bet.detail.BetDetailActivity
import kqiu.android.ui.entry.model.BetItemModel_

class KqiuChoiceLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set when expand or collapse is called, not when its animation finishes, so toggle picks a
     * direction from the last requested state.
     */
    var expanded = false

    private var animating = false

    /**
     * Builds one BetItemModel_ per bet, with ids taken from the list position, so the same index
     * across setData calls counts as the same item. Null text fields are shown as empty strings.
     */
    private val controller = object : TypedEpoxyController<List<RecoBet>>() {
        override fun buildModels(data: List<RecoBet>?) {
            data?.forEachIndexed { index, bet ->
                BetItemModel_()
                    .id("live_editor_choice_$index")
                    .avatar(bet.expertImage ?: "")
                    .userName(bet.expertName ?: "")
                    .kCoin(bet.partnerName ?: "")
                    .title(bet.title ?: "")
                    .selfLight(bet.purchaseStatus ?: "")
                    .bottomLight(bet.price)
                    .rightTopColor1(bet.fieldHit)
                    .rightTopText1(bet.multipleProfitability)
                    .rightTopColor2(bet.fieldStreak)
                    .rightTopText2(bet.fieldProfitability)
                    .onClick {
                        // A bet without a detailId does nothing on click; otherwise its id is
                        // passed as a string together with a fixed source label.
                        bet.detailId?.let { id -> BetDetailActivity.toActivity(context, id.toString(), "K球优选") }
                    }
                    .addTo(this)
            }
        }
    }

    init {
        inflate(context, R.layout.layout_editor_choice, this)

        this.findViewById<ImageView>(R.id.ivDismiss).setOnClickListener {
            collapse()
        }
    }

    fun collapse() {
        expanded = false;

        // Example: with height 600 and the panel expanded at offset 0, this animates from 0 to 600
        // over 300 ms.
        val start = translationY

        ObjectAnimator.ofFloat(this@KqiuChoiceLayout, "translationY", start, start + height).apply {
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    animating = false
                    // Pins the offset to exactly one height at the end, so the panel rests just
                    // below its laid-out position whatever value the animation started from.
                    translationY = height.toFloat()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    animating = true
                }
            })

            duration = 300
        }.start()
    }

    fun showBets(bets: List<RecoBet>) {
        this.findViewById<EpoxyRecyclerView>(R.id.list).setController(controller)
        this.controller.setData(bets)

        // Places the panel one height below its laid-out position before it becomes visible, so
        // that expand brings it up to 0. Before layout, height is 0, and so is this offset.
        translationY = height.toFloat()
        visibility = View.VISIBLE
    }

    fun expand() {
        expanded = true;

        val start = translationY

        // Moves up by one height from the current offset, so from the 600 set by showBets it ends
        // at 0. Unlike collapse, the end value is not pinned afterwards.
        ObjectAnimator.ofFloat(this@KqiuChoiceLayout, "translationY", start, start - height).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    animating = true
                }
            })
            duration = 300
        }.start()
    }

    fun toggle() {
        // ignore toggles while a slide animation is running
        if (animating) {
            return
        }

        if (expanded) {
            collapse()
        } else {
            expand()
        }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

}
