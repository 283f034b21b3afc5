/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.ft.garnenia.module_chat.vm

import com.ft.garnenia.lib_base.vm.BaseViewModel

class ConsultVM : BaseViewModel() {

}
