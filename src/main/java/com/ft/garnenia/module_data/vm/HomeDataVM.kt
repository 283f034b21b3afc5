/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.ft.garnenia.module_data.vm

import com.ft.garnenia.lib_base.vm.BaseViewModel

class HomeDataVM : BaseViewModel() {

}
