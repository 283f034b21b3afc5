/*
 * Keeps a synchronized, duplicate-free list of skin observers and, when notified, calls
 * onSkinUpdated on each one from a snapshot taken under the lock.
 */
package com.ft.garnenia.com_skin

import com.blankj.utilcode.util.LogUtils

open class SkinObservable {
    @JvmField
    val observers = ArrayList<SkinObserver>()

    @Synchronized
    fun addObserver(o: SkinObserver?) {
        if (o == null) {
            throw NullPointerException()
        }
        if (!observers.contains(o)) {
            observers.add(o)
        }
    }

    @Synchronized
    fun getObserverCount(): Int {
        return observers.size
    }

    @Synchronized
    fun removeObserver(o: SkinObserver) {
        observers.remove(o)
    }

    @Synchronized
    fun clearObservers() {
        observers.clear()
    }

    @JvmOverloads
    fun notifyUpdateSkin(arg: Any? = null) {
        LogUtils.e("fg----notify")
        var arrLocal: Array<SkinObserver>

        // Copying under the lock lets observers register or unregister during their callback
        // without disturbing this loop.
        synchronized(this) {
            arrLocal = observers.toTypedArray()
        }

        // The loop runs in reverse, so the most recently added observer is called first.
        for (i in arrLocal.indices.reversed()) {
            arrLocal[i].onSkinUpdated()
        }
    }
}
