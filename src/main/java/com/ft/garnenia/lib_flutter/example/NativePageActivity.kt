/*
 * Native screen whose button opens the Flutter route "flutter/pay/payDialog" through
 * FlutterPageTool with two integer arguments.
 */
package com.ft.garnenia.lib_flutter.example

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.lib_flutter.databinding.ActivityNativeBinding
import com.ft.garnenia.lib_flutter.tools.FlutterPageTool

class NativePageActivity : Activity() {
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Report the touch to the applog tracker before normal dispatch
        Tracker.b(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNativeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvJump.setOnClickListener {
            Tracker.onClick(it)
            val arguments = HashMap<String, Any>()
            arguments["type"] = 0
            arguments["amount"] = 110
            // This passes opaque false. In FlutterBoostRouterDelegate that picks
            // TransparencyPageActivity with a transparent background. No startForResult argument
            // is set, so request code 1001 goes unused and the page starts with startActivity.
            FlutterPageTool.openPage("flutter/pay/payDialog", arguments, 1001, false)
        }
    }
}
