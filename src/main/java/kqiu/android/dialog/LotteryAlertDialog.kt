/*
 * Shows a centred confirmation dialog for spending a price in K on a recommendation, along with a
 * name and an avatar. newInstance stores the price, avatar and name in the fragment arguments. The
 * scope text and the positive callback are kept in fields set by chained setters, so those setters
 * must run before the view is created, because onViewCreated and onActivityCreated read them.
 * onViewCreated builds the styled title, and onActivityCreated wires the two buttons: each reports
 * the click to the analytics helper, runs its callback if one is set, then dismisses.
 */
package kqiu.android.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.winpowerdata.R
import app.android.helper.ImageLoader
import kqiu.android.widget.KGoldImageSpan

/**
 * 购买精彩推荐弹窗
 */
class LotteryAlertDialog : DialogFragment() {
    /**
     * Run by the positive button just before it dismisses; when null, the button only dismisses.
     */
    private var positiveListener: (() -> Unit)? = null
    private var negativeListener: (() -> Unit)? = null

    companion object {
        private const val ARGS_NAME = "args_name"
        private const val ARGS_AVATAR = "args_avatar"
        private const val ARGS_PRICE = "args_price"

        /**
         * The price is stored as an Int and read back with getInt, so a missing argument bundle
         * gives a price of 0.
         */
        fun newInstance(price: Int, avatar: String, name: String): LotteryAlertDialog =
            LotteryAlertDialog().apply {
                arguments = bundleOf(
                    ARGS_PRICE to price,
                    ARGS_AVATAR to avatar,
                    ARGS_NAME to name
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            // Width is 90% of the display width, truncated, so a 1080 px display gives 972 px;
            // height follows the content.
            setLayout((size.x * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.shape_white_corner_10)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The title feature is requested here because a window feature must be requested
            // before the dialog's content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_lottery, container, false)
    }

    fun setPositiveListener(listener: () -> Unit): LotteryAlertDialog {
        positiveListener = listener
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARGS_NAME)?.let {
            view.findViewById<TextView>(R.id.tvName).text = it
        }
        arguments?.getString(ARGS_AVATAR)?.let {
            ImageLoader.load(view.findViewById<ImageView>(R.id.ivAvatar), it, true)
        }
        val price = arguments?.getInt(ARGS_PRICE) ?: 0
        // The span offsets depend on the length of the price text. Six characters come before the
        // price, so for price 120 (three places) the digits occupy indices 6 to 8, a space sits at
        // 9 and the K sits at 10. A negative price counts its minus sign as a place.
        val pricePlaces = price.toString().length
        // Only the title adds a suffix to the default scope; the positive button label uses
        // matchScope unchanged.
        val matchscope = if (matchScope == "本场") {
            "本场推荐"
        } else {
            matchScope
        }
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val text: Spannable =
            SpannableString.valueOf("您确定花费 $price K 购买$matchscope？")
        // Replaces the single K character, the range [7 + places, 8 + places), with the gold icon;
        // for price 120 that is index 10.
        text.setSpan(
            KGoldImageSpan(
                context!!,
                R.drawable.ic_k_gold
            ),
            7 + pricePlaces,
            8 + pricePlaces,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Colours only the price digits, the range [6, 6 + places), which is indices 6 to 8 for
        // price 120.
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#C8AA78")),
            6,
            6 + pricePlaces,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvTitle.text = text
    }
    private var matchScope = "本场"
    /**
     * Returns this so it can be chained after newInstance. The value lives only in this field, not
     * in the arguments, so it takes effect only if set before the view is created.
     */
    fun setMatchScope(type:String):LotteryAlertDialog{
        matchScope = type
        return this
    }
    
    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout exists by this point because onCreateView returned it, so requireView finds
        // the buttons.
        val btnPositive = requireView().findViewById<Button>(R.id.btnPositive)
        btnPositive.text = "购买$matchScope"
        btnPositive.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            positiveListener?.invoke()
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnNegative).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            negativeListener?.invoke()
            dismiss()
        }
    }
}
