/*
 * Applies one page of video info results to the view model. A refresh replaces the preview items,
 * and any other load appends to them. The page's size then decides whether the list ends or can
 * load more.
 */
package com.ft.garnenia.module.info.vm

import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse

internal class FetchVideoInfoListCallback2 constructor(
    private val refresh: Boolean, private val vm: VideoInfoVM
) : (Response<ListResponse<InfoBean>>) -> Unit {
    override fun invoke(data: Response<ListResponse<InfoBean>>) {
        if (refresh) {
            vm.previewItems.replaceItems(data.data?.list)
            // Only a refresh with a null or empty page shows the empty state; an append never
            // does.
            if (data.data?.list.isNullOrEmpty()) {
                vm.showEmpty()
            }
        } else {
            vm.previewItems.appendItems(data.data?.list)
        }
        // A page shorter than the page size means there is nothing more to load
        if (data.data?.list.isNullOrEmpty() || data.data?.list!!.size < vm.readPageSize()) {
            vm.listActionEnd()
        } else {
            vm.listActionLoadComplete()
        }
    }
}
