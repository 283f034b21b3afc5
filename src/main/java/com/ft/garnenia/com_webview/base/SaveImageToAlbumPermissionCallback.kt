/*
 * Handles the storage permission result for saving an image sent by the web page. When every
 * requested permission is granted, it parses the JSON into a save bean and base64-decodes the
 * image data into a bitmap. It then saves the bitmap to the album as a PNG and shows a localized
 * success toast. When permission is denied, it shows an error toast; if the denial is permanent,
 * it also opens the permission settings screen.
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

class SaveImageToAlbumPermissionCallback(
    private val jsonObj: JSONObject,
    private val fragment: BaseWebviewFragment<*, *>
) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // If only some permissions are granted, nothing is saved and no toast appears.
        if (all) {
            val jsSaveBean = Gson().fromJson(jsonObj.toString(), JSSaveImaBean::class.java)
            if (jsSaveBean != null) {
                try {
                    val imageData = EncodeUtils.base64Decode(jsSaveBean.imageData)
                    // decodeByteArray returns null for bytes that are not an image; throwing sends
                    // that case into the catch below, so no success toast is shown.
                    val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                        ?: throw IllegalArgumentException("Image data could not be decoded")
                    ImageUtils.save2Album(
                        bitmap,
                        Bitmap.CompressFormat.PNG
                    )

                    ToastUtil.showSuccess(
                        MLang.getString("Saved_successfully")
                    )
                } catch (e: Exception) {
                    // Any failure here, such as bad base64 data or a failed decode, is only
                    // printed, and the user sees no message.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // When never is true the system will no longer prompt, so the settings screen is the only
        // place left to grant access.
        if (never) {
            "无法获取存储权限，请到设置中开启".toastError()
            XXPermissions.startPermissionActivity(fragment, permissions)
        } else {
            "获取存储权限失败".toastError()
        }
    }
}

/**
 * Creates a new callback bound to the given JSON payload and fragment.
 */
internal fun saveImageCallback(jsonObj: JSONObject, fragment: BaseWebviewFragment<*, *>) = SaveImageToAlbumPermissionCallback(jsonObj, fragment)
