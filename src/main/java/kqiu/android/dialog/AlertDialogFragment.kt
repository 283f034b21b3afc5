/*
 * Shows a fixed-width alert dialog with a title, optional content text and up to two buttons.
 * Callers create an instance, set the title and buttons through chained setters, then show it. The
 * setters only store values in fields, and onActivityCreated later reads those fields to fill the
 * inflated layout, so every setter must run before that callback. Each button runs its listener,
 * if any, and then dismisses the dialog.
 */
package kqiu.android.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import h.c.a.g_2
import garnenia.winpowerdata.R

class AlertDialogFragment : DialogFragment() {
    companion object {

        fun create(): AlertDialogFragment {
            return AlertDialogFragment()
        }
    }

    /**
     * Starts as an empty string, so the title view is cleared rather than left with layout text
     * when setTitle is never called.
     */
    private var title: CharSequence? = ""

    /**
     * Nothing in this class assigns it, so while it stays null the content view is hidden and the
     * title's top margin is changed instead.
     */
    private var content: String? = null

    /**
     * A null text hides the matching button and the split line. The same holds for negativeText.
     */
    private var positiveText: String? = null

    private var negativeText: String? = null

    private var positiveListener: (() -> Unit)? = null

    private var negativeListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Called here, before any content view is attached, so that the title feature can still be
        // turned off.
        dialog.window?.requestFeature(android.view.Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The width is whatever g_2.b returns for this context and 300, and the height wraps
            // the layout. The transparent background means only the inflated layout is drawn, not
            // the default window frame.
            it.setLayout(g_2.b(it.context!!, 300), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_alert, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns this, so the calls can be chained, for example create().setTitle(t).setPositive(p) {
     * }.
     */
    fun setTitle(title: CharSequence): AlertDialogFragment {
        this.title = title
        return this
    }

    fun setNegative(text: String, listener: (() -> Unit)? = null): AlertDialogFragment {
        this.negativeText = text
        this.negativeListener = listener
        return this
    }

    fun setPositive(text: String, listener: () -> Unit): AlertDialogFragment {
        this.positiveText = text
        this.positiveListener = listener
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.requireView().findViewById<TextView>(R.id.tvTitle).text = title

        // With no content, the title gets a top margin taken from g_2.a and spacing_large, and it
        // stands alone in the dialog.
        if (content == null) {
            this.requireView().findViewById<TextView>(R.id.tvContent).visibility = View.GONE
            this.requireView().findViewById<TextView>(R.id.tvTitle).run {
                val lp = this.layoutParams as ConstraintLayout.LayoutParams
                lp.topMargin = g_2.a(this@AlertDialogFragment.context!!, R.dimen.spacing_large)
                layoutParams = lp
            }

        } else {
            this.requireView().findViewById<TextView>(R.id.tvContent).text = content
        }

        // The split line is hidden when either button is missing, so it shows only when both
        // buttons are set.
        if (positiveText == null) {
            this.requireView().findViewById<TextView>(R.id.tvPositive).visibility = View.GONE
            this.requireView().findViewById<View>(R.id.viewSplitLine).visibility = View.GONE
        } else {
            this.requireView().findViewById<TextView>(R.id.tvPositive).text = positiveText
            this.requireView().findViewById<TextView>(R.id.tvPositive).setOnClickListener {
                // The listener runs before dismiss, while the dialog is still attached.
                positiveListener?.invoke()
                dismiss()
            }
        }

        if (negativeText == null) {
            this.requireView().findViewById<TextView>(R.id.tvNegative).visibility = View.GONE
            this.requireView().findViewById<View>(R.id.viewSplitLine).visibility = View.GONE
        } else {
            this.requireView().findViewById<TextView>(R.id.tvNegative).text = negativeText
            this.requireView().findViewById<TextView>(R.id.tvNegative).setOnClickListener {
                negativeListener?.invoke()
                dismiss()
            }
        }
    }

}
