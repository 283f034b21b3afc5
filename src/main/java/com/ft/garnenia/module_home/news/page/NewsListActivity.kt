/*
 * Hosts the news list screen. The title is the app name followed by the localized word for news,
 * and a NewsListFragment is added into flContainer.
 */
package com.ft.garnenia.module_home.news.page

import com.blankj.utilcode.util.AppUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.databinding.ActivityNewsListBinding

class NewsListActivity : BaseActivity<BaseViewModel, ActivityNewsListBinding>() {

    override fun initViews() {
        initTitle(AppUtils.getAppName() + MLang.getString("news"), getSkinColor(KBColor.title))
        // With no arguments, newInstance passes match id 0 and category 0. The fragment treats 0
        // as unset.
        supportFragmentManager.beginTransaction().add(R.id.flContainer, NewsListFragment.newInstance()).commit()
    }

    override fun bindingData() {

    }
}
