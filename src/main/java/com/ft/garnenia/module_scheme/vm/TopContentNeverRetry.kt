/*
 * Stateless singleton function over the zipped five-part top-content response (a top banner
 * result, two banner list results, expert wrappers and a tab list) that returns false for every
 * response without inspecting it, so one instance can be passed wherever that Boolean check is
 * expected.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.bean.Zip5
import com.ft.garnenia.module_scheme.bean.KingKongTabBean
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBeanWarrper
import com.ft.garnenia.module_scheme.bean.SchemeTopBanner

object TopContentNeverRetry : Function1<Response<Zip5<BaseResult<SchemeTopBanner>, BaseResult<List<BannerBean>>, BaseResult<List<BannerBean>>, List<SchemeExpertSimpleBeanWarrper>, List<KingKongTabBean>>>, Boolean> {
    override fun invoke(response: Response<Zip5<BaseResult<SchemeTopBanner>, BaseResult<List<BannerBean>>, BaseResult<List<BannerBean>>, List<SchemeExpertSimpleBeanWarrper>, List<KingKongTabBean>>>): Boolean {
        return false
    }
}
