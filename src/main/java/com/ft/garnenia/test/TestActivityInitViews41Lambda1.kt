/*
 * Zero-argument callback that does nothing when invoked.
 */
package com.ft.garnenia.test

internal object TestActivityInitViews41Lambda1 : Function0<Unit> {

    override fun invoke() {

    }

}
