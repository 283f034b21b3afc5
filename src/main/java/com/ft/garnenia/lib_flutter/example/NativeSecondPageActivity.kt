/*
 * Second native screen that reuses the native layout with its own title. It opens "FlutterPage" by
 * building FlutterBoostRouteOptions directly rather than through FlutterPageTool.
 */
package com.ft.garnenia.lib_flutter.example

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.lib_flutter.databinding.ActivityNativeBinding
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

class NativeSecondPageActivity : Activity() {
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Report the touch to the applog tracker before normal dispatch
        Tracker.b(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNativeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvName.text = "第二个原生页面"
        binding.tvJump.setOnClickListener {
            Tracker.onClick(it)
            val arguments = HashMap<String, Any>()
            arguments["data"] = "value"
            // In FlutterBoostRouterDelegate, request code 1111 takes effect only when the
            // arguments hold startForResult = true. With only "data" here, the route opens with a
            // plain startActivity.
            val options = FlutterBoostRouteOptions.Builder()
                .pageName("FlutterPage")
                .arguments(arguments)
                .requestCode(1111)
                .build()
            FlutterBoost.instance().open(options)
        }
    }
}
