/*
 * Routes to the scheme page with index, subindex and scroll flag carried as query parameters.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.therouter.TheRouter

internal object WroldCupHomeVMConvertRecommendScheme1 : () -> Unit
{
    override fun invoke()
    {
        TheRouter.build("native/scheme?index=0&subindex=0&scrollToScheme=true")
            .navigation()
    }

}
