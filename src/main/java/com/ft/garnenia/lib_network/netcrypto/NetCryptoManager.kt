/*
 * Creates one X25519 key pair per process on first use, fetches the server's public key from
 * "/key", and derives a shared secret from the two keys. sharedKey and remotePublicKeyBean start
 * null and are set only by fetchRemoteKey, so that call must finish before computeSign or
 * encryption can use the agreed key. The results are also saved to LocalStore under x-pubKey,
 * x-shareKey and x-kid, or set to empty strings when any exception occurs. computeSign hashes the
 * key id, own public key, a timestamp and the shared key into a lowercase MD5 hex string, and
 * encryptAesGcm seals a message with AES-GCM-SIV under a fresh nonce.
 */
package com.ft.garnenia.lib_network.netcrypto

import android.util.Log
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.bean.PublicKeyBean
import com.ft.garnenia.lib_network.bean.PublicKeyBeanWrapper
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.http.HttpsUtils
import com.ft.garnenia.lib_network.interceptor.HeaderInterceptor
import com.google.gson.Gson
import okhttp3.Request
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.engines.AESEngine
import org.bouncycastle.crypto.modes.GCMSIVBlockCipher
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

object NetCryptoManager {

    /**
     * One generator serves both private key creation and nonce generation.
     */
    private val secureRandom = SecureRandom()

    /*
     * 自己的私钥
     */
    val selfPrivateKey by lazy { createPrivateKey() }

    /*
     * 自己的公钥
     */
    val selfPublicKey by lazy { derivePublicKey(selfPrivateKey) }

    /*
     * 协商出来的共享密钥
     */
    var sharedKey: ByteArray? = null

    /**
     * The JvmName gives Java callers the name sharedKeyOf, so it does not clash with the getter
     * already generated for the sharedKey property.
     */
    @JvmName("sharedKeyOf")
    fun getSharedKey(): ByteArray? = sharedKey

    var remotePublicKeyBean: PublicKeyBean? = null

    /**
     * Input order is kid, Base64 own public key, timestamp, Base64 shared key; a null kid adds
     * nothing, and a null timestamp uses the current epoch milliseconds.
     */
    fun computeSign(timestamp: String? = null): String {
        return EncryptUtils.encryptMD5ToString(
            (remotePublicKeyBean?.kid ?: "")
                    + EncodeUtils.base64Encode2String(selfPublicKey)
                    + (timestamp ?: System.currentTimeMillis().toString())
                    + EncodeUtils.base64Encode2String(sharedKey)
        ).lowercase()
    }

    fun computeSharedSecret(selfPrivateKeyBytes: ByteArray, remotePublicKeyBytes: ByteArray): ByteArray {
        //双方都应该计算一个同样的共享密钥
        val agreement = X25519Agreement()
        // For X25519 the agreement size is 32 bytes.
        val sharedKey = ByteArray(agreement.agreementSize)
        agreement.init(X25519PrivateKeyParameters(selfPrivateKeyBytes))
        agreement.calculateAgreement(
            X25519PublicKeyParameters(remotePublicKeyBytes),
            sharedKey,
            0
        )
        return sharedKey
    }

    //将报文进行AES-GCM-SIV加密，返回加密后的密文和随机生成的IV
    fun encryptAesGcm(key: ByteArray, message: ByteArray): Pair<ByteArray, ByteArray> {
        val aes = GCMSIVBlockCipher(AESEngine())
        // A new random 12-byte nonce is made on each call, and it is returned so the caller can
        // send it with the ciphertext.
        val iv = ByteArray(12).also { secureRandom.nextBytes(it) }
        // The 128 is the authentication tag length in bits.
        aes.init(true, AEADParameters(KeyParameter(key), 128, iv))
        // The output size includes the 16-byte tag, so for example a 20-byte message gives a
        // 36-byte result.
        val result = ByteArray(aes.getOutputSize(message.size))
        val cipherText = aes.processBytes(message, 0, message.size, result, 0)
        // doFinal writes the remaining output and the tag at the offset returned by processBytes.
        aes.doFinal(result, cipherText)
        return Pair(result, iv)
    }

    private fun createPrivateKey(): ByteArray {
        return X25519PrivateKeyParameters(secureRandom).encoded
    }

    private fun derivePublicKey(privateKey: ByteArray): ByteArray {
        return X25519PrivateKeyParameters(privateKey).generatePublicKey().encoded
    }

    fun fetchRemoteKey() {
        try {
            val sb: StringBuilder = StringBuilder()
            sb.append(ConfigCenter.getInstance().serverUrl)
            sb.append("/key")
            val url = sb.toString()
            val response = HttpsUtils.getOkHttpClient()
                .newBuilder()
                .readTimeout(2000, TimeUnit.MILLISECONDS)
                .addInterceptor(HeaderInterceptor()).build()
                .newCall(Request.Builder().url(url).build())
                .execute()
                .body
            val jsonData = response?.string()
            Log.d("AAA", "initNetEncrypt: $jsonData")

            // remotePublicKeyBean is assigned before the !! check, so a null data field leaves it
            // null, throws, and leads to the catch block.
            Gson().fromJson(jsonData, PublicKeyBeanWrapper::class.java)?.data.also {
                remotePublicKeyBean = it
            }!!.also { key ->
                val remotePublicKey = EncodeUtils.base64Decode(key.key)
                sharedKey = computeSharedSecret(selfPrivateKey, remotePublicKey)

                LocalStore.getDefault().put("x-pubKey", EncodeUtils.base64Encode2String(selfPublicKey))
                LocalStore.getDefault().put("x-shareKey", EncodeUtils.base64Encode2String(sharedKey))
                LocalStore.getDefault().put("x-kid", remotePublicKeyBean?.kid ?: "")
            }
        } catch (e: Exception) {
            Log.d("AAA", "initNetEncrypt: init error")
            // Empty strings replace any values stored by an earlier successful fetch.
            LocalStore.getDefault().put("x-pubKey", "")
            LocalStore.getDefault().put("x-shareKey", "")
            LocalStore.getDefault().put("x-kid", "")

            e.printStackTrace()
        }
    }


    fun printBytes(bytes: ByteArray) {
        val sb = StringBuilder()
        for (b in bytes) {
            // %02X prints each byte as two uppercase hex digits, so the byte -1 becomes "FF".
            val hex = String.format("%02X ", b)
            sb.append(hex) // 添加一个空格以分隔每个字节
        }
        Log.i("AAA", "printBytes: $sb") // 输出
    }
}
