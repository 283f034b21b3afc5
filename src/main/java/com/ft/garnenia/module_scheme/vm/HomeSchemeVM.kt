/*
 * Subclasses BaseViewModel without adding any members or overriding anything.
 */
package com.ft.garnenia.module_scheme.vm

import com.ft.garnenia.lib_base.vm.BaseViewModel

class HomeSchemeVM : BaseViewModel()
