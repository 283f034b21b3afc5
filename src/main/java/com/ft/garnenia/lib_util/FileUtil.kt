/*
 * Builds directory paths on external storage, creates them, and offers a copy-then-delete, a
 * shareable Uri for a file and a MIME lookup. The public path properties are computed once, when
 * FileUtil is first used, by the same builders, so touching the object creates those folders as a
 * side effect. Five of the six builders add an optional subfolder and a trailing separator to a
 * base path, call mkdirs on it and return the string. getFilesDirPath leaves the folder naming to
 * getExternalFilesDir.
 */
package com.ft.garnenia.lib_util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.therouter.getApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 文件工具类
 */
object FileUtil {
    /**
     * Null when TheRouter has no application context yet; otherwise "<external
     * root>/Documents/ft/".
     */
    val ftDir: String? = getApplicationContext()?.let { getDocumentsDirPath(it, "ft") }
    val cameraDir: String = getCameraDirPath(ContextHolder.getApplication(), "Camera")
    val musicDir: String = getDocumentsDirPath(ContextHolder.getApplication(), "wpt/music")
    /**
     * Example: "<external root>/Pictures/wpt/image/", built once like the properties above it.
     */
    val imageDir: String = getPicturesDirPath("wpt/image")
    val ignoreImageDir: String = getPicturesDirPath("wpt/ignore_img")

    /**
     * 复制文件，完成后删除源文件
     */
    fun copyFile(src: File?, dst: File?) {
        // Streams src into dst 1024 bytes at a time; read returns -1 at end of file, which ends
        // the loop. A null or unreadable file makes a stream constructor throw. The exception is
        // printed, copied stays false and src is kept.
        var inChannel: FileInputStream? = null
        var outChannel: FileOutputStream? = null
        var copied = false
        try {
            inChannel = FileInputStream(src)
            outChannel = FileOutputStream(dst)
            val buffer = ByteArray(1024)
            var length: Int
            while (inChannel.read(buffer).also { length = it } > 0) {
                outChannel.write(buffer, 0, length)
            }
            copied = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // The source is deleted only when the copy finished. Exceptions are printed, not
                // rethrown.
                if (copied) src?.delete()
                inChannel?.close()
                outChannel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取文件的Uri
     */
    fun getFileUri(context: Context, file: File?): Uri? {
        if (null == file) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * 获得Cache目录
     *
     * @return String
     */
    fun getCacheDirPath(context: Context, dir: String? = null): String {
        // If there is no external cache dir, the prefix is empty, so dir "img" gives "/img/" and a
        // null dir gives "".
        val stringBuilder = StringBuilder().apply { append(context.externalCacheDir?.absolutePath ?: "") }
        dir?.let {
            stringBuilder.append(File.separator).append(it).append(File.separator)
        }
        val tempDir = File(stringBuilder.toString())
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return stringBuilder.toString()
    }

    /**
     * 获取APP专属存储空间Files下的子目录
     */
    fun getFilesDirPath(context: Context, dir: String? = null): String {
        // If getExternalFilesDir returns null, the template and toString both give the text
        // "null". Unlike the other builders, the result has no trailing separator.
        val rootDir = context.getExternalFilesDir(dir)
        val path = rootDir?.absolutePath
        val tempDir = File("$path")
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return path.toString()
    }

    /**
     * 获取DCIM目录
     */
    fun getCameraDirPath(context: Context, dir: String? = null): String {
        // Example: dir "Camera" gives "<external root>/DCIM/Camera/". A null dir gives "<external
        // root>/DCIM" with no trailing separator.
        val stringBuilder = StringBuilder()
            .apply { append(Environment.getExternalStorageDirectory().absolutePath) }
        stringBuilder.append(File.separator).append(Environment.DIRECTORY_DCIM)
        dir?.let { stringBuilder.append(File.separator).append(it).append(File.separator) }
        val tempDir = File(stringBuilder.toString())
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return stringBuilder.toString()
    }

    /**
     * 获取Documents目录
     */
    fun getDocumentsDirPath(context: Context, dir: String? = null): String {
        val stringBuilder = StringBuilder()
            .apply { append(Environment.getExternalStorageDirectory().absolutePath) }
        stringBuilder.append(File.separator).append(Environment.DIRECTORY_DOCUMENTS)
        dir?.let { stringBuilder.append(File.separator).append(it).append(File.separator) }
        val tempDir = File(stringBuilder.toString())
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return stringBuilder.toString()
    }

    /**
     * 获取Download目录
     */
    fun getDownloadsDirPath(dir: String? = null): String {
        val stringBuilder = StringBuilder()
            .apply { append(Environment.getExternalStorageDirectory().absolutePath) }
        stringBuilder.append(File.separator).append(Environment.DIRECTORY_DOWNLOADS)
        dir?.let {
            stringBuilder.append(File.separator).append(it).append(File.separator)
        }
        val tempDir = File(stringBuilder.toString())
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return stringBuilder.toString()
    }

    /**
     * 获取Pictures目录
     */
    fun getPicturesDirPath(dir: String? = null): String {
        val stringBuilder = StringBuilder()
            .apply { append(Environment.getExternalStorageDirectory().absolutePath) }
        stringBuilder.append(File.separator).append(Environment.DIRECTORY_PICTURES)
        dir?.let {
            stringBuilder.append(File.separator).append(it).append(File.separator)
        }
        val tempDir = File(stringBuilder.toString())
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return stringBuilder.toString()
    }

    fun getMimeType(file: File): String? {
        // The extension comes from the path text, so "/x/photo.jpg" gives "jpg" and then
        // "image/jpeg". The result is null when MimeTypeMap knows no type for the extension.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
