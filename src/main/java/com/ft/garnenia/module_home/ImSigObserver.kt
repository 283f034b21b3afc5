package com.ft.garnenia.module_home

import android.os.Bundle
import com.ft.garnenia.lib_base.bean.ImSig

class ImSigObserver(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val imSign: ImSig? = bundle.getParcelable<ImSig>("imSign")
        // IM login is skipped when the bundle has no imSign.
        if (imSign != null) {
            activity.loginImOf(imSign)
        }
    }
}
