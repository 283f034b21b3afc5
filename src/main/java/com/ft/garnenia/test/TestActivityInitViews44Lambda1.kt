/*
 * Zero-argument callback object whose invoke body is empty.
 */
package com.ft.garnenia.test

internal object TestActivityInitViews44Lambda1 : Function0<Unit> {

    override fun invoke() {

    }

}
