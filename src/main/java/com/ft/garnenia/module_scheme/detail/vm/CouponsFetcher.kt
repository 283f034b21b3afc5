package com.ft.garnenia.module_scheme.detail.vm

import com.ft.garnenia.module_scheme.service.SchemeService

// The second parameter of obtainCoupons keeps its default value.
internal suspend fun SchemeDetailVM.obtainCouponsRequest(service: SchemeService, userId: Long) = service.obtainCoupons(goodsId = userId)
