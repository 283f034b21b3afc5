/*
 * Permission callback for saving a page-supplied image to the photo album. On denial it toasts an
 * error, and if the user chose not to be asked again it also opens the system permission screen.
 * When every permission is granted, it parses the stored JSON into a bean, decodes the Base64
 * image data to a bitmap and saves it as PNG.
 */
package com.ft.garnenia.com_webview.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_webview.bean.JSSaveImaBean
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_util.toastError
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import org.json.JSONObject

class SaveImageToAlbumCallback(
    private val jsonObj: JSONObject,
    private val activity: BaseWebviewActivity<*, *>
) : OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            toastError(MLang.getString("Unable_to_obtain"))
            XXPermissions.startPermissionActivity(activity, permissions)
        } else {
            toastError(MLang.getString("Failed_to_obtain1"))
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            // The JSONObject is turned back into a string because Gson parses the bean from JSON
            // text.
            val bean = Gson().fromJson(
                jsonObj.toString(), JSSaveImaBean::class.java
            )
            bean?.let {
                try {
                    val bitmap = EncodeUtils.base64Decode(bean.imageData)
                    val saved = ImageUtils.save2Album(
                        BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size),
                        Bitmap.CompressFormat.PNG
                    )
                    // Only a non-null save result earns a success toast; a failed save or a caught
                    // exception shows the user nothing, and the exception is only printed.
                    if (saved != null) {
                        ToastUtil.showSuccess(MLang.getString("Saved_successfully"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
