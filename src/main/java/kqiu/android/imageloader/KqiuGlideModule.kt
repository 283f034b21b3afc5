/*
 * Sets up the app-wide Glide instance: default requests decode to ARGB_8888 with
 * ImageLoaderOptions.toggle off, and HttpImage and Uri models load as InputStreams through custom
 * loaders.
 */
package kqiu.android.imageloader

import android.content.Context
import android.net.Uri
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

import kqiu.android.api.Api

import java.io.InputStream

class KqiuGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.apply {
            setLogLevel(Log.DEBUG)

            setDefaultRequestOptions(RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .apply(RequestOptions.option(ImageLoaderOptions.toggle, false))
            )
        }
    }

    /**
     * Returning false means Glide does not scan the manifest for modules.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.apply {
            // prepend puts this loader ahead of other HttpImage loaders, and it reuses Api's
            // shared OkHttp client.
            prepend(HttpImage::class.java, InputStream::class.java, HttpImageLoader.Factory(Api.shared.okHttpClient))
            // append places this after loaders already registered for Uri, so those are tried
            // first.
            append(Uri::class.java, InputStream::class.java, UriImageLoader.Factory())
        }
    }
}
