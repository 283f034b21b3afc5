/*
 * Shows a bottom sheet with a single non-cyclic wheel of round labels and reports the chosen round
 * to a listener. newInstance packs the starting index and the number of rounds into arguments,
 * onCreate reads them back, and onViewCreated fills the wheel and wires the two buttons. Cancel
 * only dismisses. Confirm passes the wheel's current 0-based index to the listener and then
 * dismisses.
 */
package kqiu.android.ui.data.football

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.wheelview.lib.WheelView
import garnenia.wheelview.options.WheelOptions
import garnenia.winpowerdata.R

class RoundSelectFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARGS_POSITION = "args_position"
        const val ARGS_COUNT = "args_count"

        /**
         * Position is a 0-based wheel index, not a round number, and count is how many rounds to
         * list.
         */
        fun newInstance(position: Int, count: Int) = RoundSelectFragment().apply {
            arguments = bundleOf(
                ARGS_POSITION to position,
                ARGS_COUNT to count
            )
        }
    }

    interface OnRoundSelectedListener {
        fun onRoundSelected(position: Int)
    }

    /**
     * The listener lives only in this field, not in the arguments. When it is null, confirming
     * just dismisses the sheet.
     */
    private var listener: OnRoundSelectedListener? = null

    fun setListener(listener: OnRoundSelectedListener) {
        this.listener = listener
    }

    private lateinit var wheelOptions: WheelOptions<String>
    private var position: Int = 0
    private var count: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key both yield 0. A count of 0 gives an empty wheel.
        count = arguments?.getInt(ARGS_COUNT) ?: 0
        position = arguments?.getInt(ARGS_POSITION) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_data_round_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wheelOptions = WheelOptions(view.findViewById<LinearLayout>(R.id.wheelViewLayout), false)
        wheelOptions.setCyclic(false)

        // Labels use 1-based numbers, so a count of 3 gives labels for rounds 1 to 3 at indices 0
        // to 2.
        val entries = (1..count).map { "第${it}轮" }
        wheelOptions.setPicker(entries.toMutableList(), null, null)
        // Only the first wheel is filled, and the two trailing zeros are for the unused second and
        // third columns.
        wheelOptions.setCurrentItems(position, 0, 0)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvNext).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // Index 0 of currentItems is the first wheel's selection, so picking the label for
            // round 2 sends 1.
            listener?.onRoundSelected(wheelOptions.currentItems[0])
            dismiss()
        }
        // Keep the parent layout from intercepting the wheel's scroll gestures
        view.findViewById<WheelView>(R.id.options1).setOnTouchListener { _, _ ->
            false.apply {
                // The touch listener returns false, so the wheel still handles the event. The
                // request made on this layout is also passed up to its ancestors, which keeps the
                // sheet from taking the scroll.
                val parent = view.findViewById<LinearLayout>(R.id.wheelViewLayout)
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
    }
}
