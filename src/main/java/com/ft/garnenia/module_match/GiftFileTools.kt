/*
 * Warms a local cache of gift animation files. It fetches the gift list through MatchDetailService
 * in a GlobalScope coroutine. For each gift it downloads effect1 to a "gift_pre_<id>.svga" file
 * and effect2 to a "gift_<id>.svga" file. Both files sit in a "gift" folder under the app's
 * cacheDir. A download is skipped when its URL is null or empty, or when the target file already
 * exists. The public path helpers build the same names that the downloads write to, so readers can
 * find a cached file by gift id alone.
 */
package com.ft.garnenia.module_match

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.http.RetrofitDownload
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.GiftBean
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GiftFileTools {

    /**
     * Returns at once, because the work runs in a GlobalScope coroutine that no caller's lifecycle
     * owns.
     */
    fun checkAndInitGiftFile(context: Context) {
        Log.i("AAA", "checkAndInitGiftFile: ")
        GlobalScope.launch {
            // The request lambda names the call, and the two action blocks attach the handlers.
            // The trailing request() comes last in the chain, after both handlers are set.
            Service(MatchDetailService::class.java, this).request {
                it.getGoodsGifts(0L)
            }.setSuccessAction {
                (it.data as MutableList<GiftBean>).forEach {
                    //预处理动画
                    // 构造本地文件路径
                    val preFilePath = getCacheFilePath(context, getPreGiftFileName(it.id.toString()))
                    // The existence check means repeat runs fetch only what is missing. For
                    // example, gift id 12 with a non-empty effect1 and no gift_pre_12.svga in
                    // cache starts one download; the next run skips it.
                    if (!it.effect1.isNullOrEmpty() && !FileUtils.isFileExists(preFilePath)) {
                        // The callbacks here only log on completion, and the result of the
                        // download is not used.
                        RetrofitDownload.downloadAsync(it.effect1, preFilePath, object :
                            RetrofitDownload.DownloadCallback {
                            override fun onComplete(file: File?) {
                                Log.i("AAA", "gift init download onComplete: ${file?.absolutePath}}")
                            }

                            override fun onDownloading(contentLength: Long, fileSize: Long) {
                            }

                            override fun onFailure(t: Throwable?) {
                            }

                        })
                    }
                    // effect2 goes to the unprefixed name, so getGiftFilePath(context, id) later
                    // resolves to this file.
                    val filePath = getCacheFilePath(context, getGiftFileName(it.id.toString()))
                    if (!it.effect2.isNullOrEmpty() && !FileUtils.isFileExists(filePath)) {
                        RetrofitDownload.downloadAsync(it.effect2, filePath, object :
                            RetrofitDownload.DownloadCallback {
                            override fun onComplete(file: File?) {
                                Log.i("AAA", "gift init download onComplete: ${file?.absolutePath}}")
                            }

                            override fun onDownloading(contentLength: Long, fileSize: Long) {
                            }

                            override fun onFailure(t: Throwable?) {
                            }

                        })
                    }
                }

            }.setFailAction {

            }.request()
        }
    }

    /**
     * For example, id "12" gives "gift_12.svga".
     */
    fun getGiftFileName(id: String): String {
        return "gift_$id.svga"
    }

    /**
     * Returns "<cacheDir>/gift/<fileName>". It creates the gift folder on every call if the folder
     * is missing, so a caller can write to the returned path at once.
     */
    fun getCacheFilePath(context: Context, fileName: String): String {
        val path = "${context.cacheDir.absolutePath}${File.separator}gift${File.separator}"
        FileUtils.createOrExistsDir(path)
        return "$path$fileName"
    }

    /**
     * This is the path where checkAndInitGiftFile stores effect2.
     */
    fun getGiftFilePath(context: Context, id: String): String {
        return getCacheFilePath(context, getGiftFileName(id))
    }

    /**
     * For example, id "12" gives "gift_pre_12.svga". The "pre" part keeps this file apart from the
     * effect2 file of the same gift.
     */
    fun getPreGiftFileName(id: String): String {
        return "gift_pre_$id.svga"
    }

    /**
     * This is the path where checkAndInitGiftFile stores effect1.
     */
    fun getPreGiftFilePath(context: Context, id: String): String {
        return getCacheFilePath(context, getPreGiftFileName(id))
    }
}
