/*
 * Runs the version check and the coupon popup fetch from MainService at the same time and returns
 * both in one Zip2, with the version result first.
 */
package com.ft.garnenia.module_home.vm

import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.service.MainService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 优惠券弹窗（券、版本升级）
 */
internal object CouponPopupLoader : suspend (CoroutineScope, MainService) -> Zip2<BaseResult<UpgradeBean>, List<CouponBean>> {
    override suspend fun invoke(
        scope: CoroutineScope,
        service: MainService,
    ): Zip2<BaseResult<UpgradeBean>, List<CouponBean>> {
        // Both requests start before either await, so they run in parallel. An exception from
        // either one is rethrown by its await, and then the pair is not returned.
        val versionActual = scope.async { service.checkVersion() }
        val couponPopupActual = scope.async { service.fetchPopups() }

        return Zip2(versionActual.await(), couponPopupActual.await())
    }
}
