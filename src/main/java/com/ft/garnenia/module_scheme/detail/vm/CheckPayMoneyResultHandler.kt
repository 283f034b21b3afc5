/*
 * Builds a CheckPayMoneyHandler from the needed amount, view model and optional callback.
 */
package com.ft.garnenia.module_scheme.detail.vm

internal fun checkPayMoneyResultHandler(
    amount: Int,
    vm: SchemeDetailVM,
    onEnough: (() -> Unit)?
) = CheckPayMoneyHandler(amount, vm, onEnough)
