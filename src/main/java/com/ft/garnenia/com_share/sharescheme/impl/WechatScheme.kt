/*
 * Shares a web page to the WeChat chat target through the UMeng social SDK. doShare assembles a
 * UMWeb card from the ShareBean's URL, title and description plus a PNG thumbnail of the app icon
 * made by drawableToBitmap, reports the action via platformActionCallback, and then launches the
 * share. Results come back asynchronously to the UMShareListener, which logs each stage, shows a
 * toast for success, error or cancel, and calls shareSuccessCallback only from onResult.
 */
package com.ft.garnenia.com_share.sharescheme.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_share.ShareAction
import com.ft.garnenia.com_share.ShareBean
import com.ft.garnenia.com_share.sharescheme.IShareScheme
import com.ft.garnenia.lib_util.toastCancel
import com.ft.garnenia.lib_util.toastError
import com.ft.garnenia.lib_util.toastSuccess
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class WechatScheme : IShareScheme {
    override val action: ShareAction
        get() = ShareAction.Wechat

    override fun doShare(context: Context, shareBean: ShareBean, platformActionCallback : ((shareAction: ShareAction)->Unit)?,
                         shareSuccessCallback: ((shareAction: ShareAction)->Unit)? ){
        // The Activity is resolved from the context because the SDK share builder is created from
        // it.
        val activity = ActivityUtils.getActivityByContext(context)
        val umWeb = UMWeb(shareBean.readShareUrl())
        umWeb.title = shareBean.readTitle()
        val drawable = drawableToBitmap(context,AppUtils.getAppIcon())
        val thumb = UMImage(context, drawable)
        thumb.compressFormat = Bitmap.CompressFormat.PNG
        umWeb.setThumb(thumb)
        umWeb.description = shareBean.readDesc()
        // Invoked before the share starts, so callers learn which target was picked regardless of
        // the outcome.
        platformActionCallback?.invoke(action)

        val shareListener: UMShareListener = object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
                Log.i("shareListener", "onStart: ")
            }

            // Only a completed share reaches shareSuccessCallback; cancel and error show a toast
            // alone.
            override fun onResult(platform: SHARE_MEDIA) {
                Log.i("shareListener", "onResult: ")
                toastSuccess(MLang.getString("Share_Success"), true)
                shareSuccessCallback?.invoke(action)
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                Log.i("shareListener", "onError: ")
                // Shows the part of the message after the marker, e.g. "text<marker>reason" gives
                // "reason", since +5 skips the marker's five characters; otherwise, or if
                // extraction throws, the toast text is empty.
                val errorMsg = if (t.localizedMessage.contains("错误信息：")) {
                    try {
                        t.localizedMessage.substring(
                            t.localizedMessage.indexOf("错误信息：") + 5
                        )
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    ""
                }
                toastError(errorMsg)
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                Log.i("shareListener", "onCancel: ")
                toastCancel(MLang.getString("Sharing_canceled"), true)
            }
        }

        // Builder order: attach the card, choose the WEIXIN target, register the listener, then
        // share.
        com.umeng.socialize.ShareAction(activity)
            .withMedia(umWeb)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(shareListener)
            .share()
    }


    /**
     * Paints the drawable at its intrinsic size over a white background taken from the platform's
     * color resources, giving an opaque thumbnail; a null drawable yields null.
     */
    fun drawableToBitmap(context: Context,drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        // Bitmap.createBitmap needs a positive intrinsic width and height from the drawable.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        //Create a background
        canvas.drawColor(context.resources.getColor(android.R.color.white))
        // Stretching bounds to the canvas size makes the drawable fill the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
