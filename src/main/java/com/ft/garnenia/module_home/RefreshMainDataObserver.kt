package com.ft.garnenia.module_home

import android.os.Bundle

class RefreshMainDataObserver(private val activity: MainActivity) : (Bundle) -> Unit {

    override fun invoke(p0: Bundle) {
        // The refresh is skipped until the view model is initialized.
        if (activity.isVmInitializedOf()) {
            activity.mainVmOf().refreshData()
        }
    }
}
