/*
 * Loads SVGA animations from app assets, a file path or a URL into an SVGAImageView and starts
 * playing them once decoding finishes. Each loader first runs initParser on the shared parser,
 * then decodes with a new SVGAParser. Its completion callback wraps the decoded entity in an
 * SVGADrawable, sets it on the view and starts the animation. Decode errors are ignored, except in
 * the file loader, which deletes the file. md5Hex builds the cache key for the file loader.
 */
@file:JvmName("SVGALoadExtKt")

package com.ft.garnenia.lib_base.ext

import android.content.Context
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Hashes the UTF-8 bytes with MD5 and formats each of the 16 digest bytes as two lowercase hex
 * digits, so the result is always 32 characters long.
 */
fun String.md5Hex(): String {
    val instance = MessageDigest.getInstance("MD5")
    instance.update(this.toByteArray(Charset.forName("UTF-8")))
    var sb = ""
    for (b in instance.digest()) {
        sb += (String.format("%02x", b))
    }
    return sb
}


/**
 * 初始化共享的SVGAParser
 */
fun initParser(context: Context) {
    SVGAParser.shareParser().init(context)
}


fun loadAssetSvga(context: Context, svgaImageView: SVGAImageView, fileName: String = "") {
    initParser(context)
    // Opening the asset throws an IOException from this call when the asset does not exist, before
    // decoding starts; the stream itself is not used.
    val inputStream = context.assets.open(fileName)
    inputStream.close()
    SVGAParser(context).decodeFromAssets(fileName,
        object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                svgaImageView?.let {
                    val drawable = SVGADrawable(svgaVideoEntity)
                    it.setImageDrawable(drawable)
                    svgaImageView.startAnimation()
                }
            }

            // A failed decode leaves the view's current drawable unchanged.
            override fun onError() {}
        }
    )
}

fun loadFileSvga(context: Context, svgaImageView: SVGAImageView, fileName: String = "",clearsAfterStop:Boolean = false) {
    try {
        initParser(context)
        // fileName is used as a filesystem path; if it does not exist, FileInputStream throws and
        // the catch below only prints the stack trace.
        val file = File(fileName)
        // The cache key is the MD5 of the path with a fixed prefix, so each distinct path gets its
        // own key.
        SVGAParser(context).decodeFromInputStream(
            FileInputStream(file), "file:///assets/${fileName}".md5Hex(),
            object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    svgaImageView?.let {
                        val drawable = SVGADrawable(svgaVideoEntity)
                        it.setImageDrawable(drawable)
                        it.setClearsAfterStop(clearsAfterStop)
                        svgaImageView.startAnimation()
                    }
                }

                // Deleting the unreadable file means a later call with the same path fails at
                // FileInputStream and is caught below.
                override fun onError() {
                    Log.i("AAA", "onError: delete file:${file.absoluteFile}")
                    FileUtils.delete(file)
                }
            }
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun loadUrlSvga(context: Context, url: String,svgaImageView: SVGAImageView) {
    initParser(context)
    val parser = SVGAParser(context)
    try {
        // URL(url) throws MalformedURLException before any decoding starts; it is caught and only
        // printed.
        parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaImageView?.apply {
                    // The view is made visible only after a successful decode.
                    setVisibility(View.VISIBLE)
                    val mDrawable = SVGADrawable(videoItem)
                    setImageDrawable(mDrawable)
                    startAnimation()
                }
            }

            override fun onError() {}
        })
    } catch (e: MalformedURLException) {
        e.printStackTrace()
    }
}
