package com.ft.garnenia.lib_network.n_config

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * [SecureStorage] in a private SharedPreferences file; values are kept AES-GCM encrypted with a
 * random key created on first use.
 */
class EncryptedStorage(context: Context) : SecureStorage {

    private val preferences = context.getSharedPreferences("n_config_storage", Context.MODE_PRIVATE)
    private val random = SecureRandom()

    private val key: SecretKeySpec by lazy {
        val stored = preferences.getString(KEY_NAME, null)
        val bytes = if (stored != null) {
            Base64.decode(stored, Base64.NO_WRAP)
        } else {
            ByteArray(32).also {
                random.nextBytes(it)
                preferences.edit().putString(KEY_NAME, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
            }
        }
        SecretKeySpec(bytes, "AES")
    }

    override fun getValue(key: String): String? {
        val stored = preferences.getString(VALUE_PREFIX + key, null) ?: return null
        return try {
            val data = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, this.key, GCMParameterSpec(128, data, 0, IV_SIZE))
            String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            Logger.error("Failed to read $key: ${e.message}")
            null
        }
    }

    override fun putValue(key: String, value: String): Boolean {
        return try {
            val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, this.key, GCMParameterSpec(128, iv))
            val data = iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            preferences.edit().putString(VALUE_PREFIX + key, Base64.encodeToString(data, Base64.NO_WRAP)).commit()
        } catch (e: Exception) {
            Logger.error("Failed to store $key: ${e.message}")
            false
        }
    }

    override fun removeValue(key: String): Boolean {
        return preferences.edit().remove(VALUE_PREFIX + key).commit()
    }

    companion object {
        private const val KEY_NAME = "key"
        private const val VALUE_PREFIX = "value."
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
    }
}
