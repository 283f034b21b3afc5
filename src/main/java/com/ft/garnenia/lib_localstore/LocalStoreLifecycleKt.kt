/*
 * Registers an asynchronous startup task that initializes MMKV with the given context once the
 * task named TheRouter_Initialization has finished.
 */
package com.ft.garnenia.lib_localstore

import android.content.Context
import android.util.Log
import com.tencent.mmkv.MMKV
import com.therouter.app.flowtask.lifecycle.FlowTask

/**
 * mmkv初始化
 */
@FlowTask(dependsOn = "TheRouter_Initialization", async = true, taskName = "lib_local_store_init")
fun mmkvInit(context: Context) {
    Log.i("hahaha", "mmkvInit: ")
    // MMKV must be initialized before any store is opened.
    MMKV.initialize(context)
}
