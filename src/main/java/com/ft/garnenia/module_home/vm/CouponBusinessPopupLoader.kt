/*
 * Loads two coupon lists from MainService at the same time and returns them as a Zip2, with the
 * result for argument 1 first and the result for argument 2 second.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.service.MainService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal object CouponBusinessPopupLoader : suspend (CoroutineScope, MainService) -> Zip2<List<CouponBean>,List<CouponBean>> {
    override suspend fun invoke(scope: CoroutineScope, service: MainService): Zip2<List<CouponBean>,List<CouponBean>> {
        // Both async calls start in the given scope before either is awaited, so the two requests
        // overlap. If either one throws, its await rethrows the exception and no Zip2 is built.
        val notifyActual = scope.async { service.fetchPopupsByBusiness(1) }
        val bulletinActual = scope.async { service.fetchPopupsByBusiness(2) }
        return Zip2(notifyActual.await(), bulletinActual.await())
    }
}
