/*
 * Binds an expert's avatar, name, source, fan count, rates and follow button into one Epoxy row,
 * with an intro of two lines that expands on tap when it is cut off. bind first resets the expand
 * state, because a recycled holder may still show the previous row's expanded text. It then waits
 * one layout pass to learn whether the intro was truncated. unbind clears the avatar and follow
 * listeners so a recycled view does not fire an old handler.
 */
package kqiu.android.ui.bet.detail.models

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import garnenia.winpowerdata.R
import app.android.helper.ImageLoader
import kqiu.android.widget.ExpertRatesView

@EpoxyModelClass(layout = R.layout.common_expert_header)
abstract class BetHeaderModel : EpoxyModelWithHolder<BetHeaderModel.ViewHolder>() {
    @EpoxyAttribute var avatarUrl: String = ""
    @EpoxyAttribute var name: String = ""
    @EpoxyAttribute var intro: String = ""
    @EpoxyAttribute var from: String = ""
    @EpoxyAttribute open var fansCount = 0
    @EpoxyAttribute open var hitRate: Double? = null
    @EpoxyAttribute open var singleProfit: Double? = null
    @EpoxyAttribute open var multiProfitRate: Double? = null
    @EpoxyAttribute open var continuousHit: Int? = null
    @EpoxyAttribute var avatarClickListener: View.OnClickListener? = null
    @EpoxyAttribute var followClickListener: View.OnClickListener? = null
    @EpoxyAttribute open var followed = false


    override fun bind(holder: ViewHolder) {
        holder.apply {
            ImageLoader.load(ivAvatar, avatarUrl)
            tvName.text = this@BetHeaderModel.name
            tvIntro.text = this@BetHeaderModel.intro
            tvFrom.text = "来自$from"
            tvFans.text = fansCount.toString()
            ivAvatar.setOnClickListener(avatarClickListener)
            // The nullable rates go to ratesView as they are, and ExpertRatesView decides how a
            // null value is shown.
            ratesView.apply {
                setContinuousHit(continuousHit)
                setMultiProfitRate(multiProfitRate)
                setSingleProfit(singleProfit)
                setHitRate(hitRate)
            }

            // Starts collapsed: the arrow is hidden and unrotated, the intro has two lines and no
            // click handler, so only a truncated intro becomes tappable below.
            ivExpand.visibility = View.GONE
            ivExpand.rotation = 0f
            tvIntro.maxLines = 2
            tvIntro.setOnClickListener(null)
            tvIntro.isClickable = false

            // The line count and ellipsis are known only after layout, so the check runs on the
            // next global layout. The listener removes itself after that first call, whatever the
            // result.
            tvIntro.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val lineCount = tvIntro.lineCount
                    if (lineCount > 1) {
                        // Only the last laid-out line is checked. With maxLines 2, an intro whose
                        // second line reports ellipsized characters shows the arrow and becomes
                        // tappable.
                        val ellipsisCount = tvIntro.layout.getEllipsisCount(lineCount - 1)
                        if (ellipsisCount > 0) {
                            ivExpand.visibility = View.VISIBLE
                            tvIntro.setOnClickListener {
                                // Each tap switches between 2 and unlimited lines and turns the
                                // arrow by half a turn, so the arrow's angle stays in step with
                                // the line limit from the reset state.
                                tvIntro.maxLines = if (tvIntro.maxLines==Int.MAX_VALUE) 2 else Int.MAX_VALUE
                                ivExpand.rotation += 180f
                            }
                        }
                    }

                    tvIntro.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // The icon only follows the followed attribute. A tap calls followClickListener, and
            // the icon changes only when the row is bound again.
            ibFollow.setImageResource(if (followed) R.drawable.ic_followed else R.drawable.ic_follow)
            ibFollow.setOnClickListener(followClickListener)
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.apply {
            ivAvatar.setOnClickListener(null)
            ibFollow.setOnClickListener(null)
        }
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var ivAvatar: ImageView
        lateinit var tvName: TextView
        lateinit var tvFrom: TextView
        lateinit var tvFans: TextView
        lateinit var tvIntro: TextView
        lateinit var ratesView: ExpertRatesView
        lateinit var ivExpand: ImageView
        lateinit var ibFollow: ImageButton

        /**
         * Looks up each view once per holder; every id must exist in the common_expert_header
         * layout.
         */
        override fun bindView(itemView: View) {
            with(itemView) {
                ivAvatar = findViewById(R.id.ivAvatar)
                tvName = findViewById(R.id.tvName)
                tvFrom = findViewById(R.id.tvFrom)
                tvFans = findViewById(R.id.tvFans)
                tvIntro = findViewById(R.id.tvIntro)
                ratesView = findViewById(R.id.ratesView)
                ivExpand = findViewById(R.id.ivExpand)
                val headLayout: View = findViewById(R.id.layoutHeader)
                ibFollow = findViewById(R.id.ibFollow)
            }
        }
    }
}
