/*
 * Declares the Retrofit GET endpoints for the package feature: a paged package list, a package
 * detail, a check for whether user welfare exists, and a coupon list. All four are suspend
 * functions that return a nullable body, so callers must handle null. Query names are fixed by the
 * annotations, so renaming the Kotlin parameters does not change the request.
 */
package com.ft.garnenia.module_scheme.packagegoods.service

import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.HasWelfareBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_scheme.packagegoods.bean.PackageDetailBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The type and expert_id defaults apply only when a caller omits them. PackageListVM always passes
 * both values.
 */
interface PackageService {
    /**
     * 获取套餐列表
     */
    @GET("/api/v1/combo/list")
    suspend fun fetchDiscountPackage(@Query("type") type: Int = 1,
                                     @Query("expert_id") expertId: Long = 0,
                                     @Query("page") page: Int,
                                     @Query("size") size: Int): ListResponse<DiscountPackageBean>?

    /**
     * 获取套餐详情
     */
    @GET("/api/v1/combo/detail")
    suspend fun fetchPackageDetail(@Query("goods_id") goodsId: Long = 1): PackageDetailBean?

    /**
     * 判断是否有用户福利
     */
    @GET("/api/v1/welfare/has")
    suspend fun fetchHasWelfare(@Query("scene") scene: Int) : HasWelfareBean?

    /**
     * 获取优惠券列表
     */
    @GET("/api/v1/coupons")
    suspend fun fetchCoupons(@Query("status") type: Int, @Query("goods_id") goodsId: Long): List<CouponBean>?
}
