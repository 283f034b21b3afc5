package com.ft.garnenia.lib_network.n_config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Manages encrypted URL configurations with add, delete, and reset capabilities.
 */
class URLManager(private val context: Context) {
    companion object {
        private const val STORAGE_KEY = "n_config.urls"
    }

    private val storage = EncryptedStorage(context)
    private val gson = Gson()

    /**
     * Returns all stored URL configurations.
     * If no URLs are stored, returns defaults from [Config].
     */
    @Synchronized
    fun getURLs(): List<URLEntry> {
        // Defaults are returned without being saved; use initDefaults to persist them.
        return loadURLs() ?: Config.defaultURLs()
    }

    /**
     * Adds a new URL while maintaining priority order.
     *
     * @param entry The URL configuration to add.
     * @return true if successful or already present, false otherwise.
     */
    @Synchronized
    fun addURL(entry: URLEntry): Boolean {
        // With nothing stored, the list starts empty rather than from defaults, so the first add
        // leaves only that entry and getURLs stops returning defaults.
        val urls = loadURLs()?.toMutableList() ?: mutableListOf()

        // Check for duplicates
        if (urls.any { it.url == entry.url }) {
            // Duplicates are matched by url alone; the existing entry keeps its method and store
            // flag, and nothing is saved.
            return true
        }

        // Define priority order
        val methodPriority = when (entry.method) {
            "api" -> 1
            "file" -> 2
            "navigate" -> 3
            else -> 4
        }

        // Find insertion index
        val insertionIndex = urls.indexOfFirst { url ->
            val priority = when (url.method) {
                "api" -> 1
                "file" -> 2
                "navigate" -> 3
                else -> 4
            }
            // The new entry goes before the first entry of equal or lower priority, so it precedes
            // existing entries of the same method. For example, adding "file" to [api, navigate]
            // gives index 1.
            priority >= methodPriority
        }.takeIf { it != -1 } ?: urls.size

        urls.add(insertionIndex, entry)
        return saveURLs(urls)
    }

    /**
     * Removes a URL by its string value.
     *
     * @param url The URL string to remove.
     * @return true if successful, false otherwise.
     */
    @Synchronized
    fun removeURL(url: String): Boolean {
        // Nothing stored returns false; removing a url that is absent still saves and returns the
        // save result.
        val urls = loadURLs()?.toMutableList() ?: return false
        urls.removeAll { it.url == url }
        return saveURLs(urls)
    }

    /**
     * Resets URLs to default configurations.
     *
     * @return true if successful, false otherwise.
     */
    @Synchronized
    fun resetURLs(): Boolean {
        return saveURLs(Config.defaultURLs())
    }

    /**
     * Initializes URLs with defaults if none exist.
     *
     * @return true if successful, false otherwise.
     */
    @Synchronized
    fun initDefaults(): Boolean {
        // Unreadable stored JSON also makes loadURLs return null, so it is overwritten with
        // defaults here.
        if (loadURLs() != null) return true
        return saveURLs(Config.defaultURLs())
    }

    private fun loadURLs(): List<URLEntry>? {
        val json = storage.getValue(STORAGE_KEY) ?: return null
        return try {
            gson.fromJson(json, object : TypeToken<List<URLEntry>>() {}.type)
        } catch (e: Exception) {
            Logger.error("Failed to decode URLs: ${e.message}")
            null
        }
    }

    private fun saveURLs(urls: List<URLEntry>): Boolean {
        return try {
            val json = gson.toJson(urls)
            storage.putValue(STORAGE_KEY, json)
        } catch (e: Exception) {
            Logger.error("Failed to encode URLs: ${e.message}")
            false
        }
    }
}
