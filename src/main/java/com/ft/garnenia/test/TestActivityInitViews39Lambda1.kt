/*
 * Zero-argument callback object; invoking it has no effect.
 */
package com.ft.garnenia.test

internal object TestActivityInitViews39Lambda1 : Function0<Unit> {

    override fun invoke() {

    }
}
