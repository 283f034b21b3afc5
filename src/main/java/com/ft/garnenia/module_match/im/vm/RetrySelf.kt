package com.ft.garnenia.module_match.im.vm

/**
 * Starts the IM login again with the next attempt number, until retryCount attempts were made.
 */
internal class RetrySelf(private val count: Int, private val vm: ImVM) : () -> Unit {
    override fun invoke() {
        if (count < vm.retryCount) {
            vm.loginIMInternal(count + 1)
        }
    }
}
