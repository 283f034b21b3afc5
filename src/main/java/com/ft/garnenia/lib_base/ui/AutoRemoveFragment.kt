/*
 * Lets a fragment remove itself through its parent fragment manager.
 */
package com.ft.garnenia.lib_base.ui

import androidx.viewbinding.ViewBinding

import com.ft.garnenia.lib_base.vm.BaseViewModel

abstract class AutoRemoveFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    fun removeFromParent() {
        // parentFragmentManager throws when the fragment is not added, so calling this then does
        // nothing.
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
