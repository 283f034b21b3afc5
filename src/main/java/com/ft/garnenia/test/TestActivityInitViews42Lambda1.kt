/*
 * Stateless zero-argument callback with an empty invoke body.
 */
package com.ft.garnenia.test

internal object TestActivityInitViews42Lambda1 : Function0<Unit> {

    override fun invoke() {

    }

}
