/*
 * Route path strings for the scheme pages, plus the extra keys that go with the single-condition
 * list page.
 */
package com.ft.garnenia.com_constant

/**
 * 首页子模块 路由
 */
object RouteScheme {
    /** 首页Fragment路由 */
    const val homeSchemeFragment = "route_fragment_home_scheme"

    /** 方案筛选页面 */
    const val conditionFilter = "native/scheme/conditionFilter"

    /** 方案单条件页面 */
    object SchemeSingleConditionListPage {
        /** 方案单条件详情页面 */
        const val singleConditionListPage = "native/scheme/singleConditionListPage"
        /**
         * Parameter key names for singleConditionListPage, not routes.
         */
        const val conditionParam = "param_condition"
        const val conditionNameParam = "param_condition_name"
    }

    /** 现场推荐方案单 */
    const val onSiteSchemePage = "native/scheme/onSiteSchemePage"
}
