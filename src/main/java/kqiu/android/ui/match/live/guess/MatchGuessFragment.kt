/*
 * A fragment that adds nothing to BaseFragment, and its onDestroyView only calls the superclass.
 */
package kqiu.android.ui.match.live.guess

import kqiu.android.ui.base.BaseFragment

class MatchGuessFragment : BaseFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
