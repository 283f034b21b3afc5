package com.ft.garnenia.lib_network.interceptor

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.netcrypto.NetCryptoManager
import com.ft.garnenia.lib_network.npt.SntpManager
import okhttp3.Interceptor
import okhttp3.MediaType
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
        val mediaType: MediaType? = MediaType.c("text/plain; charset=utf-8")
        try {
            val httpUrl = request.url
            var newUrl: String = (httpUrl.X() + "://" + httpUrl.F() + ":" + httpUrl.N() + httpUrl.x()).trim()
            val baseUrl: String =
                (httpUrl.X() + "://" + httpUrl.F() + "/").trim()

            //如果不是请求的指定接口，则不加密
            if (!baseUrl.startsWith(ConfigCenter.getInstance().serverUrl)) {
                return chain.proceed(request)
            }

            // 如果 sharedKey 为空，则不能加解密，直接发送原请求。
            if (NetCryptoManager.getSharedKey() == null) {
                return chain.proceed(request)
            }
            val nt = SntpManager.getInstance().getCurrentTime()
            val ts: String = nt.toString()
            val signature: String =
                NetCryptoManager.computeSign(ts)
            val method: String = request.method
            if ("GET" == method) { //如果是get请求，参数则直接附加在url后面
                val urlParams: String? = httpUrl.z()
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
                    val urlParam: String = EncodeUtils.urlEncode(encryptStr)
                    newUrl = "$newUrl?p=$urlParam"
                }
                val requestBuilder: Request.Builder = request.newBuilder()
                    .B(newUrl)
                    .n(
                        "x-kid",
                        NetCryptoManager.remotePublicKeyBean?.kid ?: ""
                    )
                    .n(
                        "x-key",
                        EncodeUtils.base64Encode2String(NetCryptoManager.selfPublicKey)
                    )
                    .n("x-timestamp", ts)
                    .n("x-sign", signature)
                request = requestBuilder.build()
            } else {
                val requestBody: RequestBody? = request.body
                if (requestBody == null) { //无请求体，直接发送原请求（无需加密）
                    return chain.proceed(request)
                }
                val buffer: Buffer = Buffer();
                requestBody.writeTo(buffer);
                var paramBuild: String? = buffer.u0();
                buffer.close()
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

                val contentType: String = newBody.contentType().toString()
                val contentLength: Long = newBody.contentLength()
                val requestBuilder: Request.Builder = request.newBuilder()
                    .n("Content-Type", contentType)
                    .n("Content-Length", contentLength.toString())
                //附加密钥 ID、本端公钥（base64）、时间戳与签名
                requestBuilder.n(
                    "x-kid",
                    NetCryptoManager.remotePublicKeyBean?.kid ?: ""
                )
                requestBuilder.n(
                    "x-key",
                    EncodeUtils.base64Encode2String(NetCryptoManager.selfPublicKey)
                )
                requestBuilder.n("x-timestamp", ts)
                requestBuilder.n("x-sign", signature)
                //rebuild new request body
                request = requestBuilder.method(request.method, newBody).build()
            }
            //解密
            var response: Response = chain.proceed(request)
            val body: ResponseBody? = response.body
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
            body?.close()
            response.close()

            //reBuild response body
            if (decrypt != null) {
                val responseBody: ResponseBody? = ResponseBody.create(mediaType, decrypt)
                response = response.newBuilder().body(responseBody).build()
            }
            return response
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return chain.proceed(request)
    }
}
