/*
 * Shows the dialog_exchange layout in an untitled window that is 90% of the screen width wide,
 * with a rounded white background. A caller creates it with create(), registers the positive
 * callback through the chained setter and shows it. onActivityCreated attaches click handlers to
 * both buttons. Each handler invokes its stored callback when one is present and then dismisses.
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

class ExchangeDialog : DialogFragment() {

    companion object {
        fun create(): ExchangeDialog {
            return ExchangeDialog()
        }
    }

    private var positiveListener: (() -> Unit)? = null

    private var negativeListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before content is set on the window, and that has
        // not yet happened at this point.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val point = Point()
            it.windowManager.defaultDisplay.getSize(point)
            // The width is 90% of the display width in pixels, truncated: a display 720 px wide
            // gives 648 px. The height follows the content.
            it.setLayout((point.x * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(R.drawable.shape_white_corner_10)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_exchange, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the callback and returns this for chaining. The click handler reads the field only
     * when the button is pressed.
     */
    fun setPositiveListener(listener: () -> Unit): ExchangeDialog {
        this.positiveListener = listener
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.requireView().findViewById<Button>(R.id.btnPositive).setOnClickListener {
            positiveListener?.invoke()
            dismiss()
        }
        // When negativeListener is null, the safe call does nothing and the button simply closes
        // the dialog.
        this.requireView().findViewById<Button>(R.id.btnNegative).setOnClickListener {
            negativeListener?.invoke()
            dismiss()
        }
    }

}
