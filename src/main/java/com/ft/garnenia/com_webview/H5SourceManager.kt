/*
 * Keeps a versioned copy of the app's H5 pages in the cache directory. Zip packages live under
 * local_page/compress and are extracted under local_page/page, where each numeric folder name is a
 * version timestamp. checkAndUpdateLocalFile drives the flow: it seeds from the bundled assets zip
 * when no version exists, then asks the server for the current timestamp and downloads, extracts,
 * verifies and prunes, in that order. Page activities resolve relative paths against the
 * highest-numbered folder, and isOwnPage decides which loaded URLs count as the app's own pages.
 */
package com.ft.garnenia.com_webview

import android.content.Context
import android.net.Uri
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ResourceUtils

import com.ft.garnenia.com_webview.bean.LocalSourceMd5CheckBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.http.RetrofitDownload
import com.google.gson.Gson
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object H5SourceManager {

    /**
     * 获取存放资源的主目录
     * 默认为 应用目录下的cache/local_page路径
     */
    fun getLocalMainPath(context: Context): String {
        // Android may clear the cache directory when storage runs low, so every version here can
        // vanish; checkAndUpdateLocalFile then re-seeds from assets on its next call.
        return "${context.cacheDir.absolutePath}${File.separator}local_page"
    }

    /**
     * 获取存放解压后资源的主目录 /page
     */
    fun getLocalPagePath(context: Context): String {
        return "${getLocalMainPath(context)}${File.separator}page"
    }

    /**
     * 获取本地保存的zip包cache目录
     */
    fun getLocalZipPath(context: Context): String {
        return "${getLocalMainPath(context)}${File.separator}compress"
    }

    /**
     * 检查本地资源是否是最新的
     */
    fun checkSourceIsNewest(context: Context,time:Long):Boolean {
        try {
            // Only checks that a folder named after the timestamp exists under the page root, and
            // that folder appears only if the extracted archive itself contains it, since
            // extraction targets the page root.
            val path = "${getLocalPagePath(context)}${File.separator}${time}"
            val dir = File(path)
            return dir.exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 初始化解压assets里面的local zip包
     */
    fun initAssetsSource(context: Context) {
        try {
            val dirName = "localpage"
            val list = context.assets.list(dirName)
            // Only the first name listed under assets/localpage is copied and extracted; an empty
            // or missing folder does nothing.
            list?.firstOrNull()?.let {
                val localPath = "${getLocalZipPath(context)}/$it"
                ResourceUtils.copyFileFromAssets(
                    "${dirName}/$it",
                    localPath
                )
                unzipSource(context, File(localPath))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unzipSource(context: Context, file: File?) {
        try {
            val localPagePath = getLocalPagePath(context)
            FileUtils.createOrExistsDir(localPagePath)
            // The page root is created before the null check, so a null download still leaves the
            // directory in place.
            if (file == null) return
            extractZipInto(file, File(localPagePath))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun extractZipInto(zipFile: File, destDir: File) {
        // The trailing separator keeps a sibling such as page2 from passing the prefix test below,
        // and canonical paths resolve .. segments before the comparison.
        val basePath = destDir.canonicalPath + File.separator
        ZipFile(zipFile).use { zip ->
            for (entry in zip.entries().asSequence()) {
                val target = File(destDir, entry.name)
                // Entries whose resolved path leaves destDir, e.g. ../x, are logged and skipped
                // instead of written.
                if (!target.canonicalPath.startsWith(basePath)) {
                    Log.e("AAA-h5source", "skip zip entry outside target dir: ${entry.name}")
                    continue
                }
                if (entry.isDirectory) {
                    FileUtils.createOrExistsDir(target)
                } else {
                    // Parent folders are created for each file because an archive may list a file
                    // before, or without, its directory entry.
                    FileUtils.createOrExistsDir(target.parentFile)
                    zip.getInputStream(entry).use { input ->
                        target.outputStream().use { output -> input.copyTo(output) }
                    }
                }
            }
        }
    }

    /**
     * 获取本地缓存的最新版本时间戳
     */
    fun getLocalNewestVer(context: Context):Long {
        val parentPath = getLocalPagePath(context)
        val file = FileUtils.listFilesInDir(parentPath)
        // Folders with non-numeric names count as 0, and an empty or missing page root yields 0,
        // which callers treat as having no local version; for folders 100, abc and 300 the result
        // is 300.
        var maxFileName = 0L
        file.forEach {
            val verStr = it.name.toLongOrNull() ?: 0L
            if (verStr > maxFileName) {
                maxFileName = verStr
            }
        }
        return maxFileName
    }

    /**
     * 查询是否资源是否为最新，否则下载最新资源
     */
    fun checkAndUpdateLocalFile(context: Context) {
        Log.i("AAA-h5source", "checkAndUpdateLocalFile: init----start")
        // Seeding from assets runs synchronously on the calling thread, before the network request
        // starts.
        if (getLocalNewestVer(context) == 0L) {
            initAssetsSource(context)
        }
        GlobalScope.launch {
            Service(CommonService::class.java, this).request {
                it.getH5Source()
            }.onSuccess { result ->
                result.data?.let { responseData ->
                    if (!checkSourceIsNewest(
                            context,
                            responseData.timestamp
                        )
                    ) {
                        RetrofitDownload.downloadAsync(
                            responseData.link,
                            "${getLocalZipPath(context)}${File.separator}${responseData.timestamp}",
                            object : RetrofitDownload.DownloadCallback {

                                override fun onDownloading(current: Long, total: Long) {
                                    Log.i(
                                        "AAA-h5source",
                                        "onDownloading: current=$current total=$total"
                                    )

                                }

                                override fun onComplete(file: File?) {
                                    // Extraction must come before the integrity check, which
                                    // inspects the newest folder, and pruning comes last so the
                                    // new zip is among those kept.
                                    unzipSource(context, file)
                                    checkLocalSourceIntegrity(context)
                                    cleanExpireSource(context)
                                }

                                override fun onFailure(t: Throwable?) {
                                    t?.printStackTrace()
                                }

                            }
                        )
                    }else{
                        // Even when the version is current, the newest folder is re-verified and
                        // old packages are pruned.
                        checkLocalSourceIntegrity(context)
                        cleanExpireSource(context)
                    }
                }
            }.onFailure {
                // 请求失败时不做处理
            }.execute()
        }
    }


    /**
     * 清除过期资源
     */
    fun cleanExpireSource(context: Context) {
        try {
            val compressList = FileUtils.listFilesInDir(getLocalZipPath(context))
            // Zips are ranked by numeric name, and non-numeric names such as the asset zip count
            // as 0; with 100, 200, 300 and 400, the top three stay and 100 is deleted.
            val compressRemainList = compressList.asSequence().sortedByDescending {
                it.nameWithoutExtension.toLongOrNull() ?: 0L
            }.take(3).toList()
            compressList.forEach {
                if (!compressRemainList.contains(it)) {
                    it.delete()
                }
            }
            // A page folder survives only if its name equals a kept zip's name without extension;
            // in the example above, page/100 is removed.
            val fileList = FileUtils.listFilesInDir(getLocalPagePath(context))
            fileList.forEach { file ->
                var isKeep = false
                compressRemainList.forEach {
                    if (it.nameWithoutExtension == file.name) {
                        isKeep = true
                    }
                }
                if (!isKeep) {
                    FileUtils.delete(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 清除所有资源
     */
    fun cleanAllSource(context: Context) {
        FileUtils.delete(getLocalZipPath(context))
        FileUtils.delete(getLocalPagePath(context))
    }

    /**
     * 检查本地是否存在html对应的页面资源
     */
    fun checkLocalHtmlExists(localUrl: String?): Boolean {
        if (localUrl.isNullOrEmpty()) return false
        return try {
            FileUtils.isFileExists(localUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 存储目前最新资源的根目录
     */
    fun getSourceNewestCachePath(context: Context): String {
        // With no version present this resolves to page/0, a folder that normally does not exist.
        return "${getLocalPagePath(context)}${File.separator}${getLocalNewestVer(context)}"
    }

    /**
     * 获取对应页面的URL
     */
    fun getAvailablePageUrl(context: Context, relativePageUrl: String): String {
        // relativePageUrl is appended with no separator, so it needs its own leading slash;
        // /index.html under version 300 ends in page/300/index.html.
        return "file:///${getSourceNewestCachePath(context)}$relativePageUrl"
    }

    /**
     * 页面是否为 App 自己的页面：本地 H5 包中的页面，或 H5 / 接口服务地址下的页面。
     * 只有这些页面能通过 JS 桥拿到 token、用户信息与设备标识
     */
    fun isOwnPage(context: Context, pageUrl: String?): Boolean {
        val uri = Uri.parse(pageUrl ?: return false)
        if (uri.scheme == "file") {
            // file URLs qualify only when their canonical path lies below the page root, so ..
            // segments cannot reach other cache files, and the root path itself does not match.
            return File(uri.path.orEmpty()).canonicalPath.startsWith(File(getLocalPagePath(context)).canonicalPath + File.separator)
        }
        return listOf(ConfigCenter.instance.buildUrl(), ConfigCenter.instance.serverUrl).any {
            val own = Uri.parse(it)
            // A remote URL must match a configured base in scheme, host (ignoring case) and port;
            // Uri.port is -1 when no port is given, so an explicit :443 does not equal an implicit
            // one, and bases that parse without a host never match.
            own.host != null && uri.scheme == own.scheme && uri.host.equals(own.host, true) && uri.port == own.port
        }
    }

    /**
     * 检测缓存资源完整性
     */
    private fun checkLocalSourceIntegrity(context: Context) {
        try {
            // Only the newest version is verified; older folders are left untouched.
            val localNewVersion = getLocalNewestVer(context)
            Log.i("AAA", "checkLocalSourceIntegrity: newest=$localNewVersion")
            if (localNewVersion == 0L) return
            val sourceCachePath = getSourceNewestCachePath(context)
            val jsonPath = "$sourceCachePath/md5.json"
            val md5File = File(jsonPath)
            Log.i("AAA", "checkLocalSourceIntegrity: md5File.exists()=${md5File.exists()}")
            // A version without md5.json counts as broken and its whole folder is deleted, so the
            // next-highest folder becomes the newest.
            if (!md5File.exists()) {
                FileUtils.delete(sourceCachePath)
                return
            }
            val md5Json = md5File.readText()
            Log.i("AAA", "checkLocalSourceIntegrity: md5Json=$md5Json")
            val md5Bean =
                Gson().fromJson<LocalSourceMd5CheckBean>(md5Json, LocalSourceMd5CheckBean::class.java)
            // Each key is a path relative to the version folder and each value is the expected
            // hash. The file's hash is lowercased before comparing, so the JSON values must be
            // lowercase hex to match. The first missing or mismatched file deletes the whole
            // version folder.
            md5Bean.list.forEach {
                val fileName = it.key
                val file = File("$sourceCachePath/$fileName")
                Log.i("AAA", "md5Bean.list: fileName=${it.key}  file.exists()=${file.exists()}")
                if (!file.exists()) {
                    FileUtils.delete(sourceCachePath)
                    return
                }
                val fileMd5 = FileUtils.getFileMD5ToString(file)
                val fileMd5Lower = fileMd5?.lowercase().orEmpty()
                Log.i(
                    "AAA", "md5Bean.list: fileMd5=${fileMd5Lower != it.value}"
                )
                if (fileMd5Lower != it.value) {
                    FileUtils.delete(sourceCachePath)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
