/*
 * Pairs a scheme list item with a coupon; both start null and are set separately.
 */
package com.ft.garnenia.module_scheme.bean

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean

class SchemeDetailContentWrapper {

    var content: SchemeListItemBean? = null
    var pushCoupon: CouponBean? = null
}
