/*
 * Bottom sheet with a two-level wheel picker. The first wheel lists each option's seasonName, and
 * the second lists the wheelName items of the chosen option. The options arrive through arguments,
 * are read in onCreate and are drawn in onViewCreated. Confirming reports the two selected wheel
 * positions to the OnSelectListener and closes the sheet, while cancelling only closes it.
 */
package kqiu.android.ui.entry.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import garnenia.wheelview.view.WheelOptions
import garnenia.winpowerdata.R

import kotlinx.android.synthetic.main.fragment_data_round_filter.*
import kqiu.android.model.entry.ComponentCollectionOptions

class EntryCollectionSelectFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The caller must attach a listener through setOnSelectListener before the user confirms,
         * or the choice is dropped.
         */
        fun createInstance(options: List<ComponentCollectionOptions>): EntryCollectionSelectFragment {
            return EntryCollectionSelectFragment().also {
                it.arguments = bundleOf("args_options" to options)
            }
        }
    }

    private lateinit var options: List<ComponentCollectionOptions>
    private lateinit var wheelOptions: WheelOptions<String>

    private var listener: OnSelectListener? = null

    /**
     * round is the index into the options list, and season is the index into that option's
     * classification list.
     */
    fun interface OnSelectListener {
        fun onSelect(round: Int, season: Int)
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_round_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no options, the method returns before building the picker or wiring any button, so
        // wheelOptions stays uninitialized and the buttons do nothing.
        if (options.isEmpty()) {
            return
        }

        val seasons = options.map {
            it.seasonName
        }

        // One inner list per option, in the same order as seasons. A null classification gives a
        // null entry.
        val rounds = options.map {
            it.classification?.map {cls ->
                cls.wheelName
            }
        }

        wheelOptions = WheelOptions<String>(wheelViewLayout, true)
            .also {
                it.setStyle(0)
                it.setPicker(seasons, rounds, null)
                // Both wheels start at their first item, matching the labels the caller sets by
                // default.
                it.setCurrentItems(0, 0, 0)
                it.setCyclic(false)
            }

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvNext.setOnClickListener {
            listener?.onSelect(wheelOptions.getCurrentItems()[0], wheelOptions.getCurrentItems()[1])
            dismiss()
        }

        // Stops parent views from intercepting the drag, so a swipe turns the wheel instead of
        // moving the sheet. Returning false leaves the event to the wheel itself.
        options1.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                wheelViewLayout.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })

        options2.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                wheelViewLayout.requestDisallowInterceptTouchEvent(true)
                return false
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list becomes empty, which onViewCreated treats as nothing to pick.
        options = arguments?.getParcelableArrayList("args_options") ?: emptyList()
    }
}
