/*
 * Optional receivers for Emit events and fetch signals; both default to no-ops.
 */
package com.ft.garnenia.lib_base.vm

interface IEmit {
    /**
     * 接收emit
     */
    fun onReceiveEmit(emit: Emit) {}

    /**
     *  fetch发射
     */
    fun onFetch() {}
}
