/*
 * Shows a tips dialog at 90% of the screen width, on a transparent window background and without a
 * title, which closes when its close image is tapped after the tap is reported to the analytics
 * helper.
 */
package kqiu.android.dialog

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.winpowerdata.R

class TipsDialog : DialogFragment() {
    companion object {
        fun newInstance(): TipsDialog = TipsDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            // The transparent background lets the layout's own shape show instead of the default
            // window frame; for width, a 720 px display gives 648 px.
            setLayout((size.x * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_tips, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The close listener is attached here, after the view exists, and it logs the tap before
        // dismissing.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            dismiss()
        }
    }
}
