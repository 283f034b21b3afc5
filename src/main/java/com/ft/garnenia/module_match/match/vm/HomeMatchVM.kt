/*
 * Home match view model; it adds no members to BaseViewModel.
 */
package com.ft.garnenia.module_match.match.vm

import com.ft.garnenia.lib_base.vm.BaseViewModel

class HomeMatchVM : BaseViewModel(){

}
