package com.ft.garnenia.module_home

import android.os.Bundle

class NewUserLoginObserver(private val activity: MainActivity) : (Bundle) -> Unit {
    override fun invoke( p: Bundle) {
        // Both flags are false when their keys are absent.
        val newUser: Boolean = p.getBoolean("newUser")
        val newDeviceUser: Boolean = p.getBoolean("newDeviceUser")
        activity.thirdBindVMOf().fetchLoginCallInfo(newUser, newDeviceUser)
    }
}
