/*
 * A singleton no-argument action whose invoke returns without side effects.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

object LoadDataAction : () -> Unit {
    override fun invoke() {
    }
}
