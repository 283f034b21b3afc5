/*
 * Empty zero-argument callback; calling invoke performs no work.
 */
package com.ft.garnenia.test

internal object TestActivityInitViews40Lambda1 : Function0<Unit> {

    override fun invoke() {

    }

}
