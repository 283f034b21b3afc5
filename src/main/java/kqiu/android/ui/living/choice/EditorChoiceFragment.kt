/*
 * Shows recommended bets passed in through the fragment arguments, rendered by
 * EditorChoiceController, and opens the bet detail screen when one is tapped. newInstance puts the
 * bets and a source string into the arguments bundle, and onViewCreated reads them back and hands
 * the bets to a new controller. The dismiss listener is attached to ivDismiss only in
 * onViewCreated, so setClickListener has to be called before the view is created.
 */
package kqiu.android.ui.living.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import kotlinx.android.synthetic.main.layout_editor_choice.*
import kqiu.android.R
import kqiu.android.model.entry.RecoBet
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.bet.detail.BetDetailActivity

class EditorChoiceFragment : BaseFragment(), EditorChoiceController.BetChoiceCallback {

    companion object Factory {
        fun newInstance(bets: List<RecoBet>, source: String?): EditorChoiceFragment {
            val fragment = EditorChoiceFragment()
            // The keys must match the ones onViewCreated reads. The bets list is read back with
            // getParcelableArrayList, so it has to be stored as a parcelable list.
            fragment.arguments = bundleOf("args_bets" to bets, "args_source" to source)
            return fragment
        }
    }

    private var source: String? = null
    private var clickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_editor_choice, container, false)
    }

    fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivDismiss.setOnClickListener(clickListener)

        arguments?.let {
            // If there are no arguments or no bets under the key, no controller is set and the
            // list stays empty.
            it.getParcelableArrayList<RecoBet>("args_bets")?.let { bets ->
                list.setController(EditorChoiceController(this).apply {
                    setData(bets)
                })
            }
        }

        source = arguments?.getString("args_source")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing when the fragment has no context or the bet has no detailId.
     */
    override fun onBetClick(bet: RecoBet) {
        context?.let { ctx ->
            bet.detailId?.let {
                BetDetailActivity.start(ctx, it, "K球优选")
            }
        }
    }
}
