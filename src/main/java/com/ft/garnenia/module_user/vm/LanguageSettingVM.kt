package com.ft.garnenia.module_user.vm

import com.ft.garnenia.lib_base.vm.BaseViewModel

/**
 * 语言设置页 VM：语言列表来自本地 LanguageStore，页面不发请求
 */
class LanguageSettingVM : BaseViewModel()
