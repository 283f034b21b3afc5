/*
 * A full-screen dialog with no title and no dimming that offers two ball options and reports a
 * newly picked one to a listener. newInstance stores the current option in the arguments.
 * onViewCreated checks the matching CheckedTextView, and onActivityCreated wires the clicks.
 * Tapping the backdrop only dismisses; tapping an option dismisses, checks it and calls
 * onBallSelected only when it differs from the stored argument. The listener is held only in a
 * field, not in the arguments.
 */
package kqiu.android.ui.data

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import garnenia.winpowerdata.R

class BallSwitchFragment : DialogFragment() {

    /**
     * Receives onBallSelected. While it is null, option taps still dismiss and toggle the checks
     * but report nothing.
     */
    private var listener: BallSelectListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. A dim amount of 0 leaves the screen behind undimmed, and
        // MATCH_PARENT with a transparent background lets the layout's own container fill the
        // screen as the tap-to-close area.
        dialog?.window?.let {
            it.attributes.dimAmount = 0f
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawableResource(R.color.transparent)
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_ball_switch, container, false)
    }

    /**
     * Returns this through apply so it chains after newInstance, as in
     * newInstance(ball).setListener(l).
     */
    fun setListener(l: BallSelectListener) = apply {
        listener = l
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument, or a value equal to neither literal, both options stay unchecked.
        arguments?.getString(ARGS_BALL)?.let {
            requireView().findViewById<CheckedTextView>(R.id.tvFb).apply {
                isChecked = it == "足球"
            }
            requireView().findViewById<CheckedTextView>(R.id.tvBb).apply {
                isChecked = it == "篮球"
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<CheckedTextView>(R.id.tvFb).setOnClickListener {
            dismiss()
            requireView().findViewById<CheckedTextView>(R.id.tvFb).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.tvBb).isChecked = false
            // The check compares against the argument the dialog opened with, not the current
            // check state, so picking the already-current option fires nothing.
            if (arguments?.getString(ARGS_BALL) != "足球") {
                listener?.onBallSelected("足球")
            }
        }
        requireView().findViewById<CheckedTextView>(R.id.tvBb).setOnClickListener {
            dismiss()
            requireView().findViewById<CheckedTextView>(R.id.tvBb).isChecked = true
            requireView().findViewById<CheckedTextView>(R.id.tvFb).isChecked = false
            if (arguments?.getString(ARGS_BALL) != "篮球") {
                listener?.onBallSelected("篮球")
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested on the dialog before it is returned so no title bar takes space from the
        // full-screen layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    companion object {
        fun newInstance(ball: String): BallSwitchFragment {
            return BallSwitchFragment().apply {
                arguments = bundleOf(ARGS_BALL to ball)
            }
        }

        private const val ARGS_BALL = "args_ball"
    }
}
