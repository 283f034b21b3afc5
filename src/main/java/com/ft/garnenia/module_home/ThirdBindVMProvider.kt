/*
 * A function object that creates a new ThirdBindVM on every invocation.
 */
package com.ft.garnenia.module_home

import com.ft.garnenia.lib_base.feature.thirdbind.ThirdBindVM

object ThirdBindVMProvider : () -> ThirdBindVM {
    override fun invoke(): ThirdBindVM = ThirdBindVM()
}
