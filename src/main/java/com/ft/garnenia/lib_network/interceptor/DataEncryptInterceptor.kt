/*
 * Encrypts request payloads with AES/ECB using the shared key from NetCryptoManager and decrypts
 * the response body with the same key. This applies only to calls whose scheme, host and port
 * match the configured server URL. A GET query string is replaced by a single p parameter, while
 * other methods get a Base64 ciphertext body typed text/plain. Each rewritten request carries the
 * key id, this side's public key, an SNTP-based timestamp and a signature over that timestamp. Any
 * failure is rethrown as IOException, so OkHttp reports it as a call failure.
 */
package com.ft.garnenia.lib_network.interceptor

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.netcrypto.NetCryptoManager
import com.ft.garnenia.lib_network.npt.SntpManager
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException

class DataEncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        val mediaType: MediaType? = "text/plain; charset=utf-8".toMediaTypeOrNull()
        try {
            val httpUrl = request.url
            var newUrl: String = (httpUrl.scheme + "://" + httpUrl.host + ":" + httpUrl.port + httpUrl.encodedPath).trim()
            val baseUrl: String =
                (httpUrl.scheme + "://" + httpUrl.host + ":" + httpUrl.port + "/").trim()

            //如果不是请求的指定接口，则不加密
            if (!baseUrl.startsWith(ConfigCenter.getInstance().serverUrl)) {
                return chain.proceed(request)
            }

            // 如果 sharedKey 为空，则不能加解密，直接发送原请求。
            if (NetCryptoManager.getSharedKey() == null) {
                // Without a shared key, the request goes out unchanged and the response is not
                // decrypted.
                return chain.proceed(request)
            }
            // The timestamp is taken once so that the x-timestamp header and the signed value are
            // identical.
            val nt = SntpManager.getInstance().getCurrentTime()
            val ts: String = nt.toString()
            val signature: String =
                NetCryptoManager.computeSign(ts)
            val method: String = request.method
            if ("GET" == method) { //如果是get请求，参数则直接附加在url后面
                // The already percent-encoded query is what gets encrypted. With no query, the URL
                // simply loses its query but still gets signed headers.
                val urlParams: String? = httpUrl.encodedQuery
                //加密后进行 base64 编码，再进行 URL 编码
                if (!urlParams.isNullOrEmpty()) {
                    //对url中的参数进行加密
                    val encrypt: ByteArray? = EncryptUtils.encryptAES(
                        urlParams.toByteArray(),
                        NetCryptoManager.getSharedKey(),
                        "AES/ECB/PKCS5Padding",
                        null
                    )
                    val encryptBase64: ByteArray? = EncodeUtils.base64Encode(encrypt)
                    val encryptStr: String = String(encryptBase64!!)
                    // Base64 output can contain +, / and =, so it is URL-encoded before going into
                    // the query.
                    val urlParam: String = EncodeUtils.urlEncode(encryptStr)
                    newUrl = "$newUrl?p=$urlParam"
                }
                val requestBuilder: Request.Builder = request.newBuilder()
                    .url(newUrl)
                    .header(
                        "x-kid",
                        NetCryptoManager.remotePublicKeyBean?.kid ?: ""
                    )
                    .header(
                        "x-key",
                        EncodeUtils.base64Encode2String(NetCryptoManager.selfPublicKey)
                    )
                    .header("x-timestamp", ts)
                    .header("x-sign", signature)
                request = requestBuilder.build()
            } else {
                val requestBody: RequestBody? = request.body
                // A body-less non-GET request is sent unsigned and its response is returned
                // without decryption.
                if (requestBody == null) { //无请求体，直接发送原请求（无需加密）
                    return chain.proceed(request)
                }
                val buffer: Buffer = Buffer();
                requestBody.writeTo(buffer);
                var paramBuild: String? = buffer.readUtf8();
                buffer.close()
                // An empty body is replaced with "{}", so the server always receives an encrypted
                // JSON object.
                if (paramBuild == null || paramBuild.isEmpty())
                    paramBuild = "{}"
                //加密
                val encrypt: ByteArray? = EncryptUtils.encryptAES(
                    paramBuild.toByteArray(),
                    NetCryptoManager.getSharedKey(),
                    "AES/ECB/PKCS5Padding",
                    null
                )
                val base64: ByteArray? = EncodeUtils.base64Encode(encrypt)
                val newBody = RequestBody.create(mediaType, base64!!)

                // Content-Type and Content-Length are set from the new ciphertext body so they
                // match what is actually sent.
                val contentType: String = newBody.contentType().toString()
                val contentLength: Long = newBody.contentLength()
                val requestBuilder: Request.Builder = request.newBuilder()
                    .header("Content-Type", contentType)
                    .header("Content-Length", contentLength.toString())
                //附加密钥 ID、本端公钥（base64）、时间戳与签名
                requestBuilder.header(
                    "x-kid",
                    NetCryptoManager.remotePublicKeyBean?.kid ?: ""
                )
                requestBuilder.header(
                    "x-key",
                    EncodeUtils.base64Encode2String(NetCryptoManager.selfPublicKey)
                )
                requestBuilder.header("x-timestamp", ts)
                requestBuilder.header("x-sign", signature)
                //rebuild new request body
                request = requestBuilder.method(request.method, newBody).build()
            }
            //解密
            var response: Response = chain.proceed(request)
            val body: ResponseBody? = response.body
            // string() reads the whole body into memory and consumes it, which is why a new body
            // must be attached before returning.
            var content: String? = body?.string()
            if (content.isNullOrEmpty()) {
                content = "{}"
            }
            val decrypt: ByteArray? = EncryptUtils.decryptAES(
                EncodeUtils.base64Decode(content),
                NetCryptoManager.getSharedKey(),
                "AES/ECB/PKCS5Padding",
                null
            )
            // Closing here is safe because the content is already held in memory.
            body?.close()
            response.close()

            //reBuild response body
            if (decrypt != null) {
                // Decrypted bytes are always labelled text/plain UTF-8, whatever type the server
                // declared.
                val responseBody: ResponseBody? = ResponseBody.create(mediaType, decrypt)
                response = response.newBuilder().body(responseBody).build()
            } else {
                // When decryption yields null, the raw response text is passed on with the
                // server's original content type.
                response = response.newBuilder().body(ResponseBody.create(body?.contentType(), content)).build()
            }
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // IOExceptions from the chain pass through unchanged; any other exception is wrapped
            // so callers see only the type intercept declares.
            throw if (e is IOException) e else IOException(e)
        }
    }
}
