/*
 * Demonstrates two-way events between this native screen and Flutter through FlutterBoost.
 * onCreate registers a listener for the "event" key and keeps the returned ListenerRemover in a
 * field. The listener shows the incoming key on screen and logs it. onDestroy uses that remover to
 * unregister the listener. The send button pushes an "EVENT_USERINFO_CHANGE" event with one entry
 * to Flutter.
 */
package com.ft.garnenia.lib_flutter.example

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import com.bytedance.applog.tracker.Tracker
import com.ft.garnenia.lib_flutter.databinding.ActivityMixtureEventBinding
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover

class MixtureEventActivity : Activity() {

    /**
     * Set in onCreate and used once in onDestroy. It stays null if onCreate never registers.
     */
    private var listenerRemover: ListenerRemover? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Report the touch to the applog tracker before normal dispatch
        Tracker.b(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMixtureEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val listener =
            EventListener { key, args ->
                binding.tvEvent.text = "跨端事件:${key}"
                Log.i("AAA", "onCreate: key=${key}")
                Log.i("AAA", "onCreate: args=${args.keys}")
            }
        listenerRemover = FlutterBoost.instance().addEventListener("event", listener)
        binding.tvSend.setOnClickListener {
            Tracker.onClick(it)
            val args = HashMap<String, Any>()
            args["key"] = "value"
            FlutterBoost.instance().sendEventToFlutter("EVENT_USERINFO_CHANGE", args)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener so FlutterBoost no longer holds a lambda that writes into this
        // destroyed activity's views.
        listenerRemover?.remove()
    }
}
