/*
 * Builds one paged scheme-list request from view-model state: match code, selected tab, page, page
 * size and four filter strings, each read from a per-sport cache by tab, then by filter name.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_scheme.bean.SchemeMatchType
import com.ft.garnenia.module_scheme.service.SchemeService

/**
 * 拉某 tab 的方案列表；筛选项按足球/篮球分别取自对应缓存。
 */
internal suspend fun loadSchemeList(
    service: SchemeService,
    vm: KLotterySchemeVM,
): ListResponse<SchemeListItemBean>? {
    // Any matchCode other than the football code reads basketballCache. A tab with no cache entry
    // gives null, which still goes to joinSchemeIdsFrom. With the football code and tab 2,
    // confidenceStr comes from footballCache[2]["confidence_str"].
    return service.fetchSchemeList(
        category = vm.matchCode,
        tab = vm.selectedTab,
        page = KLotterySchemeVM.pageOf(vm),
        size = KLotterySchemeVM.pageSizeOf(vm),
        confidenceStr = if (vm.matchCode == SchemeMatchType.FOOTBALL.code) KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.footballCache[vm.selectedTab]?.get("confidence_str")) else KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.basketballCache[vm.selectedTab]?.get("confidence_str")),
        contentType = if (vm.matchCode == SchemeMatchType.FOOTBALL.code) KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.footballCache[vm.selectedTab]?.get("content_type")) else KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.basketballCache[vm.selectedTab]?.get("content_type")),
        salesType = if (vm.matchCode == SchemeMatchType.FOOTBALL.code) KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.footballCache[vm.selectedTab]?.get("sales_type")) else KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.basketballCache[vm.selectedTab]?.get("sales_type")),
        competitionId = if (vm.matchCode == SchemeMatchType.FOOTBALL.code) KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.footballCache[vm.selectedTab]?.get("competition_id")) else KLotterySchemeVM.joinSchemeIdsFrom(vm, vm.basketballCache[vm.selectedTab]?.get("competition_id")),
    )
}
