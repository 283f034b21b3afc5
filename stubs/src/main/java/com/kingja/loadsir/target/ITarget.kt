// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served): a kind of object LoadSir can register.
// A target equals every object of its kind, so a registered object finds its ITarget by ==.
package com.kingja.loadsir.target

import android.view.View
import com.kingja.loadsir.core.LoadLayout

interface ITarget {
    /** Puts a LoadLayout where the target's content was, with the content inside it. */
    fun replaceView(target: Any, reloadListener: ((View) -> Unit)?): LoadLayout
}
