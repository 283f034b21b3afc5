/*
 * Reports whether the calling thread is Android's main looper thread.
 */
package com.kingja.loadsir.core

import android.os.Looper

internal fun isMainThread(): Boolean {
    return (Looper.myLooper() == Looper.getMainLooper())
}
