package com.ft.garnenia.lib_network.n_config

/**
 * Interface defining secure storage operations.
 * Secure storage provides key-value storage.
 */
interface SecureStorage {
    /**
     * Retrieves the value for the specified key.
     *
     * @param key The key to look up.
     * @return The value, or null if not found.
     */
    fun getValue(key: String): String?

    /**
     * Stores the specified key-value pair.
     *
     * @param key   The key to store.
     * @param value The value to associate with the key.
     * @return `true` if successful, `false` otherwise.
     */
    fun putValue(key: String, value: String): Boolean

    /**
     * Removes the value for the specified key.
     *
     * @param key The key to remove.
     * @return `true` if successful, `false` otherwise.
     */
    fun removeValue(key: String): Boolean
}
