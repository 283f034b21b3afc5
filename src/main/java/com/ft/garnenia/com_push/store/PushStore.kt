/*
 * Keeps the push device token in the "push_token" local store under a fixed key.
 */
package com.ft.garnenia.com_push.store

import com.ft.garnenia.lib_localstore.LocalStore

object PushStore {
    val instance: PushStore get() = this

    val tokenKey: String = "push_device_token"

    fun saveToken(token: String) {
        LocalStore.forName("push_token")
            .put2(tokenKey, token)
    }
}
