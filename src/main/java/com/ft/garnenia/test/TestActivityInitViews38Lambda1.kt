/*
 * Zero-argument callback whose invoke does nothing when called.
 */
package com.ft.garnenia.test

internal object TestActivityInitViews38Lambda1 : Function0<Unit> {

    override fun invoke() {

    }

}
