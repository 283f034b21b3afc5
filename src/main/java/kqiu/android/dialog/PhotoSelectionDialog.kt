/*
 * Presents a bottom sheet with take-photo, album and cancel options and forwards the choice to a
 * PhotoSelectionListener. The listener is attached by chaining setListener after newInstance. Each
 * tap is reported to the analytics helper before the sheet dismisses itself.
 */
package kqiu.android.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import garnenia.winpowerdata.R

class PhotoSelectionDialog : BottomSheetDialogFragment() {
    private var listener: PhotoSelectionListener? = null

    /**
     * Implemented by the caller: one method is called for each chosen option, and cancel calls
     * neither.
     */
    interface  PhotoSelectionListener{
        fun onTakePhotoClick()
        fun onAlbumClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_photo_selection, container, false)
    }

    companion object {


        fun newInstance(): PhotoSelectionDialog = PhotoSelectionDialog()
    }

    /**
     * The listener is kept only in this field, so it must be set before a tap; with no listener, a
     * tap just dismisses.
     */
    fun setListener(listener: PhotoSelectionListener):PhotoSelectionDialog{
        this.listener = listener
        return this
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each handler calls the listener before it requests dismissal, and the cancel handler
        // skips the listener entirely.
        view.findViewById<TextView>(R.id.tvTakePhoto).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            listener?.onTakePhotoClick()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvAlbum).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            listener?.onAlbumClick()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            dismiss()
        }
    }
}
