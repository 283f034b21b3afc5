/*
 * Predicate over a zipped response of home data, discount packages and schemes that returns false
 * for every response.
 */
package com.ft.garnenia.module_home.worldcup.vm

import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.bean.Zip3
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeData

private object WroldCupHomeVMGetDataTogether5 :
    (Response<Zip3<WorldCupHomeData, ListResponse<DiscountPackageBean>, ListResponse<SchemeListItemBean>>>) -> Boolean
{
    // The Zip3 slots share their types with the results of the home data, discount and scheme
    // fetch helpers.
    override fun invoke(response: Response<Zip3<WorldCupHomeData, ListResponse<DiscountPackageBean>, ListResponse<SchemeListItemBean>>>): Boolean
    {
        return false
    }

}
