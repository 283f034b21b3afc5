/*
 * A FlutterBoost fragment that removes itself from its fragment manager when its container
 * finishes.
 */
package com.ft.garnenia.lib_flutter.container

import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * 功能描述：销毁后，自动从fragment页面栈出栈
 */
class AutoDetachFlutterFragment : FlutterBoostFragment() {
    override fun finishContainer(result: MutableMap<String, Any>?) {
        // parentFragmentManager throws when the fragment is not attached, so detached fragments
        // are skipped.
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

}
