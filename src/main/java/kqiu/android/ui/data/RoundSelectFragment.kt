/*
 * Shows a bottom sheet with a non-cyclic wheel of round labels from 1 to count, opened at a given
 * zero-based position. onCreate reads count and position from the arguments, and onViewCreated
 * builds the wheel from them. Confirming hands the selected zero-based index to the listener set
 * through setListener and closes the sheet, while cancelling only closes it.
 */
package kqiu.android.ui.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import garnenia.wheelview.lib.WheelView
import garnenia.wheelview.view.WheelOptions
import kqiu.android.R

class RoundSelectFragment : BottomSheetDialogFragment() {
  private lateinit var wheelOptions: WheelOptions<String>
  /**
   * Held only in this field, not in the arguments; when null, confirming just dismisses.
   */
  private var listener: OnRoundSelectedListener? = null
  private var count = 0
  private var position = 0

  companion object Factory {
    fun newInstance(position: Int, count: Int): RoundSelectFragment {
      return RoundSelectFragment().apply {
        arguments = bundleOf("args_position" to position, "args_count" to count)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_data_round_filter, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    wheelOptions = WheelOptions(view.findViewById<LinearLayout>(R.id.wheelViewLayout), false)
    wheelOptions.setCyclic(false)

    // With count 3 this yields labels for rounds 1 to 3; with count 0 the wheel is empty.
    val round = (1..count).map{
      "第${it}轮"
    }
    wheelOptions.setPicker(round.toMutableList(), null, null)
    wheelOptions.setCurrentItems(position, 0 ,0)

    view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
      dismiss()
    }

    view.findViewById<TextView>(R.id.tvNext).setOnClickListener {
      // Only the first wheel is used, and its zero-based index is what callers turn into a round
      // by adding one.
      listener?.onRoundSelected(wheelOptions.currentItems[0])
      dismiss()
    }

    // keep the bottom sheet from taking over the wheel's drag gestures
    view.findViewById<WheelView>(R.id.options1).setOnTouchListener { v, event ->
      view.findViewById<LinearLayout>(R.id.wheelViewLayout).requestDisallowInterceptTouchEvent(true)
      // Returning false lets the wheel still handle the event itself.
      false
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    count = arguments?.getInt("args_count") ?: 0
    position = arguments?.getInt("args_position") ?: 0
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun setListener(listener: OnRoundSelectedListener) {
    this.listener = listener
  }

  interface OnRoundSelectedListener {
    fun onRoundSelected(round: Int)
  }
}
