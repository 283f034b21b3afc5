/*
 * Startup task that blocks until SkinViewModel hands its skin colours to SkinStore, then
 * initialises SkinCompatManager.
 */
package com.ft.garnenia.com_skin

import android.content.Context
import com.ft.garnenia.com_skin.store.SkinStore
import com.therouter.app.flowtask.lifecycle.FlowTask
import kotlinx.coroutines.runBlocking

/**
 * 皮肤初始化：读取 assets/skin.json 中的预设皮肤，保存至本地后加载当前皮肤。
 * 依赖 lib_local_store_init（MMKV 已初始化）。
 */
@FlowTask(taskName = "lib_skin_init", dependsOn = "lib_local_store_init")
fun skinInit(context: Context) {
    runBlocking {
        SkinViewModel.obtainLocalSkinConfig(context) { skinColors ->
            SkinStore.setSkinMap(skinColors)
        }
    }
    // Runs after runBlocking returns, so the manager reads SkinStore once that block has finished.
    SkinCompatManager.init(context)
}
