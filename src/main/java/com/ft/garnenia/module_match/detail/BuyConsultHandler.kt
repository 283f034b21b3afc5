/*
 * Routes to the buy-consult dialog with the bundle's expertId (0 if absent), the activity's page
 * name as source, and the current pixel height of flSecondPage.
 */
package com.ft.garnenia.module_match.detail

import android.os.Bundle
import com.therouter.TheRouter

internal class BuyConsultHandler(private val activity: AbstractMatchDetailActivityV2<*>) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {

        val expertId = bundle.getLong("expertId")
        val height = activity.binding.flSecondPage.height

        TheRouter.build("native/chat/buyConsultDialog")
            .withLong("expertId", expertId)
            .withInt("dialogHeight", height)
            .withString("sourcePage", activity.pageName())
            .navigation()

    }
}
