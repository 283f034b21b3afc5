/*
 * Prompts for an app update described by a Version passed in the fragment arguments, downloads the
 * APK into external cache and launches the installer. The download button has two roles: while
 * apkUri is null, a press disables it and starts ApkDownloader, whose listener callbacks
 * (progress, complete, failed) rewrite the same button's text and clickability. A completed file
 * is kept only if its package name and signing certificates match the installed app; only then is
 * apkUri set, and the next press opens the installer. The listener is cleared in onDestroyView.
 */
package kqiu.android.dialog

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.io.File
import garnenia.winpowerdata.R
import app.android.helper.ApkDownloader
import app.android.helper.ToastHelper
import kqiu.android.model.entry.Version

class VersionDialog : DialogFragment(), ApkDownloader.DownloadListener {

    companion object {
        /**
         * The Version goes into arguments, so it is restored when the fragment is recreated; it
         * must be Parcelable, because onViewCreated reads it with getParcelable.
         */
        fun create(version: Version): VersionDialog {
            return VersionDialog().apply {
                arguments = bundleOf("args_version" to version)
            }
        }
    }

    private var downloader: ApkDownloader? = null

    private var apkUri: Uri? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false) //点击Dialog外部区域不关闭Dialog
            requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题栏
            //拦截返回键
            this.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //宽度按照屏幕比例 高度大小自适应显示
        val win = dialog?.window ?: return
        val size = Point()
        // 获取屏幕宽高
        val display = win.windowManager
        display.defaultDisplay.getSize(size)
        win.setLayout((size.x * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        win.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_version, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ver = arguments?.getParcelable<Version?>("args_version")
        // A missing Version or an empty url closes the dialog immediately.
        if (ver?.url.isNullOrEmpty()) {
            dismiss()
            return
        }

        if (ver!!.isForced) {
            view.findViewById<ImageView>(R.id.close).visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }

        }
        view.findViewById<Button>(R.id.btnDownload).setOnClickListener {
            if (apkUri != null) {
                startInstallIntent()
            } else {
                // Clickability stays off until onDownloadComplete or onDownloadFailed turns it
                // back on, which prevents starting a second download while one runs.
                requireView().findViewById<Button>(R.id.btnDownload)?.let {
                    it.isClickable = false
                }
                downloadApk(ver.url)
            }
        }
        view.findViewById<TextView>(R.id.tvVersion).also { it.text = ver.versionName }
        view.findViewById<TextView>(R.id.tvContent).also { it.text = ver.versionMessage }
    }

    private fun startInstallIntent() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    /**
     * Only files are deleted; directories are walked but left in place, and a null dir is ignored.
     */
    private fun deleteRecursively(dir: File?) {
        if (dir?.isDirectory == true) {
            dir.listFiles().forEach { deleteRecursively(it) }
        } else {
            dir?.delete()
        }
    }

    private fun downloadApk(url: String?) {
        // Without mounted external storage this reports a failure at once, so the button offers a
        // retry.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            onDownloadFailed()
            return
        }
        val context = context ?: return
        //先删除以前的旧文件
        deleteRecursively(context.externalCacheDir)
        downloader = ApkDownloader(context.applicationContext).apply {
            listener = this@VersionDialog
        }
        downloader?.download(
                url,
                File(context.externalCacheDir, "apk/kqiu_latest.apk"),
                null,
                null,
                "application/vnd.android.package-archive")
    }

    /**
     * Returns false if the context is gone, the archive cannot be parsed, its package name
     * differs, or its signature set is empty or differs from the installed app's. The signatures
     * are compared as sets, so order does not matter.
     */
    private fun hasSameSigner(apk: File): Boolean {
        val context = context ?: return false
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val archive = pm.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        @Suppress("DEPRECATION")
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        val archiveSigs = archive.signatures?.toSet()
        @Suppress("DEPRECATION")
        val installedSigs = installed.signatures?.toSet()
        return !archiveSigs.isNullOrEmpty() && archiveSigs == installedSigs
    }

    override fun onDownloadComplete(downloadedFile: File) {
        // A file that fails the check is deleted and handled like a failed download.
        if (!hasSameSigner(downloadedFile)) {
            downloadedFile.delete()
            onDownloadFailed()
            return
        }
        // From Android N on, file URIs shared with another app are rejected, so a FileProvider
        // content URI is used instead, and the intent grants read permission on it.
        apkUri = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> Uri.fromFile(downloadedFile)
            else -> FileProvider.getUriForFile(activity!!, "garnenia.winpowerdata.fileprovider", downloadedFile)
        }
        view?.findViewById<Button>(R.id.btnDownload)?.let {
            it.text = "立即安装"
            it.isClickable = true
        }
    }

    override fun onProgress(progress: Int) {
        // The button text shows the percentage reported by the downloader, e.g. 42 becomes "已下载:
        // 42%".
        view?.findViewById<Button?>(R.id.btnDownload)?.let {
            it.text = "已下载: ${progress}%"
        }
    }

    override fun onDownloadFailed() {
        view?.findViewById<Button?>(R.id.btnDownload)?.let {
            it.text = "重新下载"
            it.isClickable = true
        }
        ToastHelper.showToast(this, "下载失败")
    }

    override fun onDestroyView() {
        // The listener is detached so that a download finishing after the view is gone no longer
        // calls into this fragment.
        downloader?.listener = null
        super.onDestroyView()
    }
}
