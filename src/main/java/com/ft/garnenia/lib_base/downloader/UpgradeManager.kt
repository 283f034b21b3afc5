/*
 * Downloads an app update APK through the system DownloadManager and passes it to the package
 * installer. upgradeApk deletes any earlier file, queues the request, then polls the download from
 * an IO coroutine with checkDownloadProgress, which reports ProgressBean states to the callback on
 * the main thread. On success it gets the download's content URI and file path and calls
 * installApkWithPermission, which asks for install permission on Android 8+ before starting the
 * install intent. isUpgradeNeeded is a separate check that compares dotted version strings number
 * by number. The object keeps the most recent queued id in downloadId, which the nested coroutines
 * read.
 */
package com.ft.garnenia.lib_base.downloader

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.ProgressBean
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_util.toastError
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UpgradeManager {

    /**
     * -1 means nothing has been queued yet. Each upgradeApk call overwrites it, and the later
     * steps of that call read this field again instead of a local copy.
     */
    private var downloadId: Long = -1

    /**
     * Returns true only when the server flags an update and latestVersion is higher, segment by
     * segment. Missing or non-numeric segments count as 0, so "1.2" equals "1.2.0". A null or
     * empty latestVersion becomes "0.0.0" and never triggers an upgrade. Example: local "1.2.9",
     * remote "1.10": segment 0 is 1 = 1, segment 1 is 10 > 2, so the result is true.
     */
    @JvmStatic
    fun isUpgradeNeeded(apkInfo: UpgradeBean?): Boolean {
        if (apkInfo == null) return false

        if (!apkInfo.isUpdate) return false

        val currentVersion = AppUtils.getAppVersionName()
        val localArray = currentVersion.split(".")
        val latestVersion = apkInfo.latestVersion.orEmpty().ifEmpty { "0.0.0" }
        val remoteArray = latestVersion.split(".")

        val maxLength = max(localArray.size, remoteArray.size)

        var isNeedUpgrade = false
        // The first unequal segment decides. If every segment matches, the loop ends with false.
        for (index in 0 until maxLength) {
            val remote = remoteArray.getOrNull(index)?.toIntOrNull() ?: 0
            val localValue = localArray.getOrNull(index)?.toIntOrNull() ?: 0
            if (remote > localValue) {
                isNeedUpgrade = true
                break
            } else if (remote < localValue) {
                break
            }
        }

        return isNeedUpgrade
    }

    /**
     * Polls the download row every 500 ms until it leaves pending, running or paused. Returns true
     * on success. On any other status, or when the row no longer exists, it deletes the partial
     * file, removes the download and returns false. Example progress: 3,500,000 of 7,000,000 bytes
     * gives 350,000,000 / 7,000,000 = 50.
     */
    @SuppressLint("Range")
    suspend fun checkDownloadProgress(
        downloadManager: DownloadManager,
        downloadId: Long,
        processCallBack: (ProgressBean) -> Unit,
        apkFile: File,
    ): Boolean {
        while (true) {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val cursor: Cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val progress =
                    (cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100 /
                            cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))).toInt()
                Log.e("tag", "dl_progress = ${progress}")
                // This loop runs on the IO dispatcher, so the callback is posted to the main
                // thread with progress state 1.
                MainScope().launch {
                    processCallBack(ProgressBean(1, progress))
                }
                @SuppressLint("Range")
                val downloadStatus =
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // The cursor is closed before branching, because the success and failure branches
                // return at once.
                cursor.close()
                if (downloadStatus == DownloadManager.STATUS_PENDING || downloadStatus == DownloadManager.STATUS_RUNNING || downloadStatus == DownloadManager.STATUS_PAUSED) {
                    // 下载中
                } else if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    // 下载完成
                    return true
                } else {
                    // 下载失败
                    if (apkFile.exists()) {
                        apkFile.delete()
                    }
                    downloadManager.remove(downloadId)

                    return false
                }
            } else {
                cursor.close()
                if (apkFile.exists()) {
                    apkFile.delete()
                }
                downloadManager.remove(downloadId)

                return false
            }
            delay(500)
        }
    }

    private fun encodePath(downloadUrl: String): String {
        val urls = downloadUrl.split("/").toTypedArray()
        val length = urls.size
        for (i in 1 until length) {
            try {
                urls[i] = URLEncoder.encode(urls[i], "GB2312")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            urls[0] += "/" + urls[i]
        }
        urls[0] = urls[0].replace("\\+".toRegex(), "%20")
        return urls[0]
    }

    private fun startInstallIntent(context: Context, apkUri: Uri?, apkFile: File?) {
        val installIntent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.setAction(Intent.ACTION_VIEW)
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            installIntent.setDataAndType(
                apkUri,
                "application/vnd.android.package-archive"
            )
        } else {
            installIntent.setAction(Intent.ACTION_VIEW)
            installIntent.addCategory(Intent.CATEGORY_DEFAULT)
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            apkFile?.let {
                installIntent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }
        }
        try {
            context.startActivity(installIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves the local path only for a download whose status is successful. Returns null if the
     * id is -1, no row matches, or the local URI is empty.
     */
    @SuppressLint("Range")
    private fun queryDownloadedFile(context: Context, downloadId: Long): File? {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var file: File? = null
        if (downloadId != -1L) {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
            val cursor = downloadManager.query(query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val fileUri: String =
                        cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    if (!TextUtils.isEmpty(fileUri)) {
                        file = Uri.parse(fileUri).path?.let {
                            File(it)
                        }
                    }
                }
                cursor.close()
            }
        }
        return file
    }

    /**
     * On Android 8+ the install runs only if the app may request package installs. If it may not,
     * REQUEST_INSTALL_PACKAGES is requested through XXPermissions from the top activity. Below 8
     * it installs directly.
     */
    private fun installApkWithPermission(context: Context, uri: Uri, file: File?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //注意这个是8.0新API
            val haveInstallPermission: Boolean = context.packageManager.canRequestPackageInstalls()
            LogUtils.d("kqiu_upgrade---haveInstallPermission  = $haveInstallPermission")
            if (haveInstallPermission) {
                startInstallIntent(context, uri, file)
            } else {
                val permissions = "android.permission.REQUEST_INSTALL_PACKAGES"

                XXPermissions.with(ActivityUtils.getTopActivity())
                    .permission(permissions)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                startInstallIntent(context, uri, file)
                            } else {
                                toastError(MLang.getString("Failed_to_obtain_installation_permissions"))
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            // When the user chose not to be asked again, this opens the permission
                            // settings page. Nothing in this callback starts the install after the
                            // user returns.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(context, permissions)
                            } else {
                                toastError(MLang.getString("Failed_to_obtain_installation_permissions"))
                            }
                        }
                    })
            }
        } else {
            startInstallIntent(context, uri, file)
        }
    }

    /**
     * Runs on the main thread and saves the file as kqiu-v<latestVersion>.apk in the public
     * Downloads folder. Callback states: 0 means queued, 1 means in progress with a percent, 2
     * means done at 100, and 3 means failed.
     */
    fun upgradeApk(
        context: Context,
        upgradeInfo: UpgradeBean,
        processCallBack: (ProgressBean) -> Unit = {},
    ) {
        val externalDownloadsDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val apkFile =
            File(externalDownloadsDir, "kqiu-v${upgradeInfo.latestVersion}.apk")

        MainScope().launch {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // Any file with the same name is deleted first, so an earlier APK of that version is
            // not left in place.
            if (apkFile.exists()) {
                apkFile.delete()
            }

            val request = DownloadManager.Request(Uri.parse(encodePath(upgradeInfo.resURL)))
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "kqiu-v${upgradeInfo.latestVersion}.apk"
            )
            request.setTitle(AppUtils.getAppName())
            request.setDescription("${MLang.getString("Downloading1")}.....")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setMimeType("application/vnd.android.package-archive")
            downloadId = downloadManager.enqueue(request)

            processCallBack(ProgressBean(0, 0))

            // Polling loops with cursor queries and delays, so it runs on the IO dispatcher
            // instead of the main thread.
            MainScope().launch(Dispatchers.IO) {
                val downloadSuccess =
                    checkDownloadProgress(
                        downloadManager,
                        downloadId,
                        processCallBack,
                        apkFile
                    )

                // Returns to the main thread for the callback, the toast and the installer, which
                // start UI work.
                MainScope().launch {
                    if (downloadSuccess) {
                        processCallBack(ProgressBean(2, 100))

                        // The content URI is used on Android N and above. The file from
                        // queryDownloadedFile is used below N.
                        val uri = downloadManager.getUriForDownloadedFile(downloadId)
                        val downloadedApkFile = queryDownloadedFile(context, downloadId)
                        installApkWithPermission(context, uri, downloadedApkFile)
                    } else {
                        ToastUtil.showError(MLang.getString("Download_failed"))
                        if (apkFile.exists()) {
                            apkFile.delete()
                        }
                        downloadManager.remove(downloadId)
                        processCallBack(ProgressBean(3, 0))
                    }
                    // Each cancel ends only the MainScope of the coroutine that calls it. The IO
                    // polling job has its own scope, so cancelling the outer scope at the end does
                    // not stop it.
                    this.cancel()
                }
                this.cancel()
            }
            this.cancel()
        }
    }
}
