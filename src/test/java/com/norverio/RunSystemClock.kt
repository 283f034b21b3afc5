package com.norverio

import android.os.Looper
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPausedSystemClock
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The run command's SystemClock: Robolectric's paused clock, except that SystemClock.sleep on a thread of the app's own
 * waits there as it does on a device. Robolectric's sleep returns at once (it moves the clock on), so a polling thread such
 * as the live list's countdown spins and floods the main looper with its posts.
 */
@Implements(value = SystemClock::class, isInAndroidSdk = false)
class RunSystemClock : ShadowPausedSystemClock() {
    companion object {
        @JvmStatic
        @Implementation(methodName = "sleep")
        fun sleepOnThisThread(millis: Long) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
            } else {
                Thread.sleep(millis)
            }
        }
    }
}
