package com.ft.garnenia.module_home

import android.os.Bundle

class MainVmResetObserver(private val activity: MainActivity) : (Bundle) -> Unit {

    override fun invoke(p0: Bundle) {
        // The bundle is ignored; every event resets the main view model.
        activity.mainVmOf().reset()
    }
}
