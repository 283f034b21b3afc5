/*
 * Clears the shared flag that marks the live player's small window as showing; the bundle is
 * ignored.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import com.ft.garnenia.module_match.live.LiveDetailPlayerManager

internal object LivePlayerStopHandler : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        LiveDetailPlayerManager.smallWindowShowing = false
    }
}
