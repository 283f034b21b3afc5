/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.ft.garnenia.module_data.vm

import com.ft.garnenia.lib_base.vm.BaseViewModel

class DataFbRankingSubVM: BaseViewModel()
