/*
 * Checks whether a server-reported version is newer than the installed one, then downloads the APK
 * through the system DownloadManager, reports progress and opens the package installer. upgradeApk
 * enqueues the download on the main scope, polls its status on the IO dispatcher through
 * checkDownloadProgress, then switches back to the main scope to either install or clean up.
 * Installing fetches the download's content URI and local file, asks for the install-unknown-apps
 * permission where needed, and launches a view intent. The shared state is downloadId, set by each
 * enqueue and read by the later steps. Progress goes out as ProgressBean values whose first field
 * is 0 when enqueued, 1 while polling, 2 on success and 3 on failure.
 */
package com.ft.garnenia.module_home.downloader

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_util.toast
import com.ft.garnenia.module_home.bean.ProgressBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UpgradeManager {
    /**
     * -1 means nothing has been enqueued, and queryDownloadedFile returns null for it; each
     * upgradeApk call overwrites it.
     */
    private var downloadId = -1L

    /**
     * @param apkInfo app 升级信息
     * @return true 表示有版本更新
     */
    @JvmStatic
    fun isUpdateAvailable(apkInfo: UpgradeBean?):Boolean{
        // An update needs a non-null bean flagged isUpdate and a non-empty latestVersion; if any
        // is missing the result is false before any comparison.
        if (apkInfo == null) return false
        if (!apkInfo.isUpdate) return false

        //当前版本名称
        val currentVersion = AppUtils.getAppVersionName()

        //最新版本名称
        val lastVersionName = apkInfo.latestVersion
        if (lastVersionName.isNullOrEmpty()) return false

        // Strictly greater, so equal versions report no update.
        return compareVersionName(lastVersionName, currentVersion) > 0
    }

    /**
     * Compares dotted versions segment by segment as numbers, returning positive if a is newer,
     * negative if older, 0 if equal. Each segment keeps only its digits, so "v2" counts as 2, and
     * a segment with no digits, or too many for an Int, counts as 0; the shorter list is padded
     * with zeros. Example: "1.10.0" vs "1.9" gives [1,10,0] vs [1,9,0], and index 1 yields 1, so a
     * is newer, unlike a plain string comparison.
     */
    private fun compareVersionName(a: String, b: String): Int {
        val pa = a.split(".").map { s -> s.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        val pb = b.split(".").map { s -> s.filter { it.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            // Returns the raw difference rather than -1 or 1; the caller only tests its sign.
            val d = pa.getOrElse(i) { 0 } - pb.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }

    /**
     * apk 下载进度监听
     */
    @SuppressLint("Range")
    suspend fun checkDownloadProgress(
        downloadManager: DownloadManager,
        downloadId: Long,
        processCallBack: (ProgressBean) -> Unit,
        apkFile: File
    ) : Boolean {
        // Polls every 500 ms; the loop ends only through a return, so a download that stays
        // pending, running or paused keeps being polled.
        while (true) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            // use closes the cursor on every pass, including when a return leaves from inside the
            // block.
            downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val downloadBytes =
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Percentage from byte counts, e.g. 3,000,000 of 12,000,000 bytes gives 25.
                val progress = (downloadBytes * 100 / totalBytes).toInt()

                Log.e("tag","dl_progress = $progress")

                // This function runs on the IO dispatcher, so the callback is posted to the main
                // thread; being asynchronous, it may arrive after the function has returned.
                MainScope().launch {
                    processCallBack.invoke(ProgressBean(1, progress))
                }

                when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PENDING,DownloadManager.STATUS_RUNNING,DownloadManager.STATUS_PAUSED -> {
                        //等待下载中
                        delay(500)
                    }
                    // The file is left in place for the install step.
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        return true//"下载完成"
                    }
                    else -> {
                        //下载失败
                        if(apkFile.exists()){
                            // Any other status counts as failure: the partial file is deleted and
                            // the entry removed from DownloadManager.
                            apkFile.delete()
                        }
                        downloadManager.remove(downloadId)
                        return false
                    }
                }
            }else{
                // No row for this id is treated as a failure, with the same cleanup.
                if(apkFile.exists()){
                    apkFile.delete()
                }
                downloadManager.remove(downloadId)
                return false
            }
            }
        }
    }

    private fun encodeDownloadUrl(downloadUrl: String):String{
        val arr = downloadUrl.split("/".toRegex()).toTypedArray()
        for (i in 1 until arr.size) {
            try {
                // If the charset is unsupported the segment is appended unencoded.
                arr[i] = URLEncoder.encode(arr[i], "GB2312")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            arr[0] = arr[0] + "/" + arr[i]
        }
        arr[0] = arr[0].replace("\\+".toRegex(), "%20") //处理空白
        return arr[0]
    }

    /**
     * From N on the intent carries the DownloadManager content URI with a read grant; before N it
     * uses a file URI of the local file, and if that file is null the intent has no data. NEW_TASK
     * is required because the context may not be an Activity.
     */
    private fun launchInstallIntent(context: Context, apkFileUri: Uri?,apkFile: File?){
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.action = Intent.ACTION_VIEW
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
        } else {
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            apkFile?.let { file->
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
        }
        // A failure to start the installer is only printed.
        try {
            context.startActivity(intent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }



    /**
     * 查询下载apk的本地路径
     */
    @SuppressLint("Range")
    private fun queryDownloadedFile(context: Context, downloadId: Long): File? {
        // Returns the local file of a successful download, or null for id -1, no successful row,
        // an empty local URI or a URI without a path.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var file: File? = null
        if (downloadId != -1L) {
            val query = DownloadManager.Query().setFilterById(downloadId).setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
            val cursor = downloadManager.query(query)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val fileUri: String = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    if (!TextUtils.isEmpty(fileUri)) {
                        Uri.parse(fileUri).path?.let { path ->
                            file = File(path)
                        }
                    }
                }
                cursor.close()
            }
        }
        return file
    }

    /**
     * From O the app must be allowed to install packages, so without that it asks for
     * REQUEST_INSTALL_PACKAGES through XXPermissions and installs only once granted; below O it
     * installs directly.
     */
    private fun installApkWithPermission(context: Context,apkFileUri: Uri,apkFile: File?){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageManager = context.packageManager
            val haveInstallPermission: Boolean = packageManager.canRequestPackageInstalls()
            LogUtils.d("kqiu_upgrade---haveInstallPermission  = $haveInstallPermission")
            if (haveInstallPermission) {//有权限
                launchInstallIntent(context,apkFileUri,apkFile)
            } else {//没权限,申请权限
                XXPermissions.with(context)
                    .permission(Permission.REQUEST_INSTALL_PACKAGES)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if(allGranted){
                               launchInstallIntent(context,apkFileUri,apkFile)
                            }else{
                                "获取安装权限失败".toast()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            // With doNotAskAgain the settings page for the permission opens
                            // instead of a toast; the install is not retried on return.
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(context,permissions)
                            } else {
                                "获取安装权限失败".toast()
                            }
                        }
                    })
            }
        } else {//默认有权限
            launchInstallIntent(context,apkFileUri,apkFile)
        }
    }

    /**
     * 升级APP
     * @param context Context
     * @param upgradeInfo 升级信息
     * @param processCallBack 下载进度监听
     */
    fun upgradeApk(context: Context,upgradeInfo: UpgradeBean, processCallBack: (ProgressBean) -> Unit = {}){
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The same name is given to the download request, so apkFile points at the download's
        // target path.
        val apkFile = File(downloadsDir, "kqiu-v${upgradeInfo.latestVersion}.apk")
        MainScope().launch {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // A leftover file with this name is removed before enqueuing; the failure branch below
            // deletes the same path again.
            if (apkFile.exists()) {
                apkFile.delete()
            }
            val request = DownloadManager.Request(Uri.parse(encodeDownloadUrl(upgradeInfo.resURL)))

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "kqiu-v${upgradeInfo.latestVersion}.apk")
            request.setTitle(AppUtils.getAppName())
            request.setDescription("下载中.....")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setMimeType("application/vnd.android.package-archive");
            // The id goes into the shared field, which the polling and install steps below read.
            downloadId = downloadManager.enqueue(request)
            processCallBack.invoke(ProgressBean(0,0))
            MainScope().launch(Dispatchers.IO) {
                val loadSuccess = checkDownloadProgress(downloadManager, downloadId, processCallBack,apkFile)
                //切换到主线程安装apk
                MainScope().launch{
                    if(loadSuccess){
                        processCallBack.invoke(ProgressBean(2,100))
                        // This content URI serves N and later; queryDownloadedFile supplies the
                        // file for older releases, and this local apkFile shadows the outer one.
                        val uri = downloadManager.getUriForDownloadedFile(downloadId)
                        val apkFile = queryDownloadedFile(context,downloadId)
                        installApkWithPermission(context,uri,apkFile)
                    }else{
                        ToastUtil.show("下载失败")
                        if (apkFile.exists()) {
                            apkFile.delete()
                        }
                        downloadManager.remove(downloadId)
                        processCallBack.invoke(ProgressBean(3,0))
                    }
                    // Each MainScope() is a new scope, so cancelling this one ends only its own
                    // job once its work is done.
                    cancel()
                }
                // The install or cleanup step was launched in a separate scope, so cancelling this
                // one does not stop it.
                cancel()
            }
            // Cancels the enqueue scope right after the poller is launched; the poller runs in its
            // own scope and keeps going.
            cancel()
        }
    }
}
