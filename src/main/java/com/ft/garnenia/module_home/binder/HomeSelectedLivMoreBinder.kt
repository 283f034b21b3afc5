/*
 * Binds the "more" card of the selected-live row: it sizes the card from the screen width and
 * opens the live route through TheRouter when tapped.
 */
package com.ft.garnenia.module_home.binder

import com.blankj.utilcode.util.ScreenUtils
import com.jalrevik.lib_multilanguage.provider.ILangProvider
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_home.databinding.ItemSelectLiveMoreBinding
import com.therouter.TheRouter
import com.therouter.router.Navigator

class HomeSelectedLivMoreBinder :
    SLQuickItemBinderV2<String, ItemSelectLiveMoreBinding>() {
    val iLangProvider: ILangProvider by lazy {
        TheRouter.get(ILangProvider::class.java)
            ?:throw Exception("请先实现IThirdSdkAuthHelper接口")
    }

    override fun ItemSelectLiveMoreBinding.convertItem(item: String) {
        // Both terms use integer division, so on a 1080px-wide screen the width is 360 + 36 =
        // 396px.
        root.layoutParams.width = ScreenUtils.getScreenWidth()/3+ScreenUtils.getScreenWidth()/30
        root.onDefaultClick {
            TheRouter.build("native/live?index=0&competitionId=0").navigation(context)
        }
    }
}
