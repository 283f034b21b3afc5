/*
 * Uploads a local file to Tencent COS object storage using temporary credentials. upload checks
 * that the file exists, asks CommonService for STS credentials keyed on "user" followed by the
 * path, and on a response carrying data hands off to doUploadFile. doUploadFile builds a random
 * object key, session credentials, and an HTTPS config for the returned region, then starts a
 * TransferManager upload. Its listeners report progress, the access URL or failure through the
 * caller's optional lambdas.
 */
package com.jalrevik.lib_base.utils.upload

import android.util.Log
import com.ft.garnenia.lib_base.bean.STSBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.npt.SntpManager
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.therouter.getApplicationContext
import kotlinx.coroutines.MainScope
import java.io.File

object CosUploadUtil {

    private const val TAG = "CosUploadUtil"


    fun upload(
        filePath: String?,
        onSuccess: ((cosFilePath: String) -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onProgress: ((complete: Long, target: Long) -> Unit)? = null
    ) {
        // A null or empty path returns at once without calling onFail or any other callback.
        if (filePath.isNullOrEmpty()) return
        val file = try {
            File(filePath)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A failed File construction (null) and a missing file both end in onFail.
        if (file?.exists() != true) {
            onFail?.invoke()
            return
        }
        // The credential request runs in a new MainScope; a success response whose data is null is
        // treated as a failure.
        Service(CommonService::class.java, MainScope())
            .setRequestAction { _, service -> service.getCosSts("user$filePath") }
            .setSuccessAction { response ->
                val data = response.data ?: run { onFail?.invoke(); return@setSuccessAction }

                // 开始上传
                doUploadFile(data, filePath, onSuccess, onFail, onProgress)
            }.setFailAction {
                onFail?.invoke()
            }
            .setResponseAction {
            }
            .setToastAction { true }
            .request()
    }

    /**
     * The key is "user/", then 32 random decimal digits, "_", the current epoch millis, "." and
     * the file extension. A path with no extension gives a key ending in ".", and any exception
     * yields "".
     */
    fun buildCosKey(filePath: String): String {
        return try {
            val file = File(filePath)
            val extension = file.extension
            val randomString = (1..32).map { kotlin.random.Random.nextInt(0, 10) }.joinToString(
                ""
            )
            "user/${randomString}_${System.currentTimeMillis()}.${extension}"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun buildServiceConfig(region: String): CosXmlServiceConfig {
        return CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true)
            .builder()
    }

    fun doUploadFile(
        data: STSBean,
        filePath: String,
        onSuccess: ((String) -> Unit)? = null,
        onFail: (() -> Unit)? = null,
        onProgress: ((Long, Long) -> Unit)? = null
    ) {

        val cosKey = buildCosKey(filePath)

        val secretId = data.secretId
        val secretKey = data.secretKey


        val token = data.token
        // The credential window starts at the time reported by SntpManager, in seconds, and ends
        // at the server-supplied expiredTime.
        val startTime = SntpManager.getInstance().curNtpTimeSecond.toLong()
        val endTime = data.expiredTime

        val credential = SessionQCloudCredentials(
            secretId,
            secretKey,
            token,
            startTime,
            endTime,
        )

        // The service config uses the region returned with the credentials, so bucket and region
        // always come from the same STS response.
        val configuration = buildServiceConfig(data.region)

        val cosXmlService = CosXmlService(
            getApplicationContext(),
            configuration,
        )

        val putObjectRequest = PutObjectRequest(data.bucket, cosKey, filePath)
        putObjectRequest.setCredential(credential) // 使用临时密钥
        // With these values a 5 MiB file passes the 2 MiB threshold and goes up as five 1 MiB
        // slices, while a 1 MiB file is sent in one simple upload.
        val transferConfig = TransferConfig.Builder()
            .setDivisionForUpload(2097152) // 分片上传的阈值，单位为 Byte
            .setSliceSizeForUpload(1048576) // 分片大小，单位为 Byte
            .setForceSimpleUpload(false) // 不强制使用简单上传
            .build()

        val transferManager = TransferManager(cosXmlService, transferConfig)
        // Passing a null uploadId makes TransferManager start a new upload instead of resuming an
        // earlier multipart one.
        var uploadId: String? = null
        val cosxmlUploadTask = transferManager.upload(putObjectRequest, uploadId)
        // 记录分片上传的 uploadId
        cosxmlUploadTask.setInitMultipleUploadListener { upload ->
            uploadId = upload.uploadId
        }
        // Progress is logged and forwarded with complete and target in bytes, as reported by the
        // task.
        cosxmlUploadTask.setCosXmlProgressListener { complete, target ->
            Log.i(TAG, "initCosConfig: complete=$complete target=$target")
            onProgress?.invoke(complete, target)
        }
        cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                // The result is cast to the upload-task result, and its accessUrl, not cosKey, is
                // what onSuccess receives.
                val uploadResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                onSuccess?.invoke(uploadResult.accessUrl)
            }

            override fun onFail(
                request: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // Either exception is printed before the caller's onFail runs; no error detail
                // reaches the caller.
                if (clientException != null) {
                    clientException.printStackTrace()
                } else {
                    serviceException!!.printStackTrace()
                }
                onFail?.invoke()
            }
        })
        // 设置任务状态回调
        cosxmlUploadTask.setTransferStateListener {
            // State changes are only logged and do not trigger any caller callback.
            Log.i(
                TAG,
                "doUploadFile: ${it.name}"
            )
        }
    }

    /**
     * Declares the same three outcomes as the lambda parameters of upload, in interface form.
     */
    interface UploadCallback {
        fun onSuccess(cosFile: String)
        fun onFail()

        fun onProgress(complete: Long, target: Long)
    }

}
