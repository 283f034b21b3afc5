/*
 * Invoking this function object routes to the discount package page with no parameters.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.therouter.TheRouter

private object WroldCupHomeVMConvertHotPackage1 : () -> Unit
{
    override fun invoke()
    {
        TheRouter.build("flutter/discount/discountPackage")
            .navigation()
    }

}
