/*
 * Shows the dialog_charge layout as a dialog with no title, sized to 90% of the screen width on a
 * rounded white background. A caller creates it, sets the positive callback through the chained
 * setter and shows it. onActivityCreated then wires both buttons. Each button runs its stored
 * callback, if there is one, and then dismisses the dialog.
 */
package kqiu.android.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import garnenia.winpowerdata.R

class ChargeDialog : DialogFragment() {

    companion object {
        fun create(): ChargeDialog {
            return ChargeDialog()
        }
    }

    private var positiveListener: (() -> Unit)? = null

    private var negativeListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is requested here, before any content is attached, which is the point
        // where a window still accepts it.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val point = Point()
            it.windowManager.defaultDisplay.getSize(point)
            // For a display 1080 px wide, the width is (1080 * 0.9).toInt() = 972 px. The height
            // wraps the layout.
            it.setLayout((point.x * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(R.drawable.shape_white_corner_10)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_charge, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns this for chaining. It must be called before the view is created, because the click
     * handlers read the field only when they fire.
     */
    fun setPositiveListener(listener: () -> Unit): ChargeDialog {
        this.positiveListener = listener
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The click handler reads positiveListener when the button is clicked, so a null value
        // only skips the callback and the dialog still closes.
        this.requireView().findViewById<Button>(R.id.btnPositive).setOnClickListener {
            positiveListener?.invoke()
            dismiss()
        }
        this.requireView().findViewById<Button>(R.id.btnNegative).setOnClickListener {
            negativeListener?.invoke()
            dismiss()
        }
    }

}
