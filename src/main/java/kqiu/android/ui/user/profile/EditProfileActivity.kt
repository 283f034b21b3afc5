/*
 * Edits the signed-in user's profile: nickname, gender, signature, avatar, phone, and the WEIXIN
 * and WEIBO bindings. bindUserInfo fills the form from LoginGate's current user, and the presenter
 * can refill it through refreshUserInfo. Saving sends a copy of that user with the edited fields
 * to EditProfilePresenter. Avatar changes pass through onActivityResult with request codes 1
 * (camera), 3 (gallery) and 2 (crop). A camera or gallery result goes to cropImage, and the
 * cropped file is uploaded as a multipart part. When no crop activity exists, the original image
 * is uploaded instead.
 */
package kqiu.android.ui.user.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.liulishuo.share.d_2

import h.c.a.a

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kqiu.android.R
import kqiu.android.account.LoginGate
import kqiu.android.dialog.AlertDialogFragment
import kqiu.android.dialog.PhotoSelectionDialog
import app.android.helper.FileUriHelper
import app.android.helper.MessageType
import app.android.helper.showToast
import kqiu.android.imageloader.ImageLoader
import kqiu.android.model.user.User
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.user.bindphone.BindPhoneActivity
import kqiu.android.ui.user.bindphone.ValidatePhoneActivity

class EditProfileActivity : BaseActivity2(), EditProfileView {

    /**
     * Assigned by showLoading. dismissLoading dismisses it and also re-enables the save button.
     */
    private var progressDialog: Dialog? = null

    private lateinit var presenter: EditProfilePresenter

    /**
     * Snapshot of the current user taken in bindUserInfo. Saving copies it, so fields not on the
     * form keep their stored values.
     */
    private lateinit var user: User

    /**
     * Passed to the camera as EXTRA_OUTPUT. onActivityResult reads it back for request code 1
     * instead of reading the result intent. cameraFile holds the same path as a File, for
     * uploading.
     */
    private var cameraUri: Uri? = null
    private var cameraFile: File? = null

    /**
     * Crop output target. cropFile is uploaded for request code 2. It also receives a copy of a
     * gallery image when no crop activity exists.
     */
    private var cropUri: Uri? = null
    private var cropFile: File? = null

    override fun getLayoutId(): Int {
        return garnenia.winpowerdata.R.layout.activity_edit_profile
    }

    override fun getPageTitle(): String {
        return "修改资料"
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the results to PhotoPermissionHelper, the same helper used to start the camera.
        PhotoPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering tvGender lets openContextMenu on it show the two-item gender menu built in
        // onCreateContextMenu.
        registerForContextMenu(findViewById<TextView>(R.id.tvGender))

        presenter = EditProfilePresenter(this)

        bindUserInfo()

        findViewById<ImageView>(R.id.ivAvatar).setOnClickListener { showPhotoSelectionDialog() }

        findViewById<TextView>(R.id.tvGender).setOnClickListener { openContextMenu(findViewById<TextView>(R.id.tvGender)) }

        findViewById<TextView>(R.id.tvPhone).setOnClickListener {
            AlertDialogFragment.newInstance()
                .setTitle("是否更新手机号?")
                .setPositive("确定") {
                    // An empty mobile opens BindPhoneActivity. Otherwise ValidatePhoneActivity
                    // opens.
                    if (user.mobile.isEmpty()) {
                        BindPhoneActivity.start(this)
                    } else {
                        ValidatePhoneActivity.start(this)
                    }
                }
                .setNegative("取消")
                .a(supportFragmentManager, "Phone Alert")
        }

        findViewById<TextView>(R.id.tvWeChat).setOnClickListener {
            // bindUserInfo sets isSelected when wxOpenId is non-blank. So a selected row asks
            // before unbinding, and an unselected row starts authorizeThirdParty.
            if (it.isSelected) { // 已绑定
                AlertDialogFragment.newInstance().setTitle("是否解除绑定?")
                    .setNegative("取消")
                    .setPositive("解绑") {
                        presenter.unbind("WEIXIN")
                    }
                    .a(supportFragmentManager, "Unbind WeChat")
            } else {
                authorizeThirdParty("WEIXIN")
            }
        }

        // Same flow as the WeChat row, keyed on wbOpenId and the WEIBO platform.
        findViewById<TextView>(R.id.tvWeiBo).setOnClickListener {
            if (it.isSelected) { // 已绑定
                AlertDialogFragment.newInstance().setTitle("是否解除绑定?")
                    .setNegative("取消")
                    .setPositive("解绑") {
                        presenter.unbind("WEIBO")
                    }
                    .a(supportFragmentManager, "Unbind WeiBo")
            } else {
                authorizeThirdParty("WEIBO")
            }
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            // Disabled immediately to block repeat taps. It is re-enabled below when the nickname
            // is blank, or later in dismissLoading.
            it.isEnabled = false

            val nickname = findViewById<EditText>(R.id.etNickname)
                .text.toString().trim()
            val gender = findViewById<TextView>(R.id.tvGender)
                .run {
                    // Any text other than 男 maps to 2, so the saved gender is always 1 or 2.
                    // bindUserInfo maps the other way and shows 女 only for 2.
                    if (text == "男") 1 else 2
                }
            val signature = findViewById<EditText>(R.id.etSign)
                .text.toString()

            if (nickname.isBlank()) {
                it.isEnabled = true
                showMessage("昵称不能为空")
            } else {
                // Only nickname, gender and signature change in the copy. Avatar, mobile and the
                // open ids come from the snapshot.
                presenter.updateUser(user.copy(nickname = nickname,
                                               gender = gender,
                                               signature = signature),
                                     false)
            }
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    private fun bindUserInfo() {
        // Throws if no user is signed in, so this screen must only be opened after login.
        user = LoginGate.instance.currentUser!!

        val avatar = user.avatar
        val request = ImageLoader.load(avatar)
        request.circleCrop()
        request.placeholder(garnenia.winpowerdata.R.drawable.ic_default_avatar)
        request.into(findViewById<ImageView>(R.id.ivAvatar))
        findViewById<EditText>(R.id.etNickname).setText(user.nickname)

        findViewById<TextView>(R.id.tvGender)
            .run {
                text = if (user.gender == 2) "女" else "男"
            }

        findViewById<EditText>(R.id.etSign).setText(user.signature)

        findViewById<TextView>(R.id.tvPhone)
            .run {
                // The phone, WeChat and Weibo rows each take their text and isSelected from the
                // same non-blank check. The click handlers read isSelected back.
                text = if (user.mobile.isBlank()) "未绑定" else "已绑定"
                isSelected = user.mobile.isNotBlank()
            }

        findViewById<TextView>(R.id.tvWeChat)
            .run {
                text = if (user.wxOpenId.isBlank()) "未绑定" else "已绑定"
                isSelected = user.wxOpenId.isNotBlank()
            }

        findViewById<TextView>(R.id.tvWeiBo)
            .run {
                text = if (user.wbOpenId.isNotBlank()) "已绑定" else "未绑定"
                isSelected = user.wbOpenId.isNotBlank()
            }
    }

    private fun showPhotoSelectionDialog() {
        PhotoSelectionDialog.newInstance()
            .setListener(object : PhotoSelectionDialog.PhotoSelectionListener {
                override fun onAlbumClick() {
                    pickImageFromGallery()
                }

                override fun onTakePhotoClick() {
                    PhotoPermissionHelper.openCameraWithPermissionCheck(this@EditProfileActivity)
                }
            })
            .a(supportFragmentManager, "SelectPhoto")
    }

    fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Request code 3 later sends the picked image's URI, from the result data, to cropImage.
        startActivityForResult(intent, 3)
    }

    fun openCamera() {
        // Each capture gets a new timestamped file. The camera intent starts only if some activity
        // resolves it.
        cameraUri = createCameraUri()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 1)
        }
    }

    fun showCameraPermissionRequired() {
        showToast("需要相应的权限")
    }

    fun showStoragePermissionRequired() {
        showToast("需要相应的权限")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code, so the avatar stays
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // 1: camera, 2: crop, 3: gallery
        val uri: Uri? = when (requestCode) {
            1 -> cameraUri
            2 -> {
                // The crop result intent is not read. The image is expected at cropFile, which was
                // passed to the crop activity as EXTRA_OUTPUT.
                uploadAvatar(cropFile)
                return
            }
            3 -> data?.data
            else -> return
        }

        // Camera (1) and gallery (3) both continue to cropping. A gallery result without data
        // passes null.
        cropImage(uri)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTimestamp(): String {
        // The pattern yyyyMMdd_HHmmss has one-second resolution, giving names like
        // JPEG_yyyyMMdd_HHmmss.jpg, or with _crop added for crop output.
        return SimpleDateFormat("yyyyMMdd_HHmmss").run { format(Date()) }
    }

    private fun createPhotoFile(name: String): File {
        return File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
    }

    private fun createCameraUri(): Uri {
        cameraFile = createPhotoFile("JPEG_${getTimestamp()}.jpg")
        // cameraFile is assigned before the URI is built, so onActivityResult and cropImage can
        // pair it with cameraUri.
        return FileUriHelper.fromFile(this, cameraFile!!)
    }

    private fun createCropUri(): Uri {
        cropFile = createPhotoFile("JPEG_${getTimestamp()}_crop.jpg")
        return FileUriHelper.fromFile(this, cropFile!!)
    }

    private fun cropImage(uri: Uri?) {
        // A new crop target is created on every call, even when no crop activity is found. This
        // means the fallback below always has a cropFile to copy into.
        cropUri = createCropUri()
        val intent = Intent("com.android.camera.action.CROP").setDataAndType(uri, "image/*")
        val res = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // No activity answers the crop action. A camera shot is uploaded straight from cameraFile.
        // Any other non-null URI is copied byte for byte into cropFile, and that copy is uploaded.
        // A null URI uploads nothing.
        if (res.size == 0) {
            // no crop app available, upload the original photo
            if (uri == cameraUri) {
                uploadAvatar(cameraFile)
            } else if (uri != null) {
                contentResolver.openInputStream(uri)?.use { input ->
                    cropFile!!.outputStream().use { input.copyTo(it) }
                }
                uploadAvatar(cropFile)
            }
        }
        else {
            // Asks for a square 1:1 crop scaled to 480x480, written to cropUri instead of returned
            // in the intent, since return-data is false.
            intent.putExtra("crop", "true")
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra("aspectX", 1)
                .putExtra("aspectY", 1)
                .putExtra("outputX", 480)
                .putExtra("outputY", 480)
                .putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Targets the first matching crop activity and grants it read and write access to
            // cropUri. The output URI travels only as an extra, not as the intent data.
            intent.component = ComponentName(res[0].activityInfo.packageName,
                                             res[0].activityInfo.name)
            grantUriPermission(res[0].activityInfo.packageName,
                               cropUri,
                               Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, 2)
        }
    }

    private fun uploadAvatar(file: File?) {
        file?.run {
            // A null or zero-length file is skipped silently. Otherwise the file is sent as an
            // image/jpeg part named file, keeping its own file name.
            if (length() != 0L) {
                val body = RequestBody.create(MediaType.parse("image/jpeg"), file)
                presenter.uploadAvatar(MultipartBody.Part.createFormData("file", file.name, body))
            }
        }
    }

    override fun onProfileSaved() {
        finish()
    }

    override fun refreshUserInfo() {
        // Rebinds from LoginGate's current user. This replaces the user snapshot and overwrites
        // any unsaved edits in the form.
        bindUserInfo()
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menu?.add("男")
        menu?.add("女")
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The menu holds only 男 and 女, so the label is always a value the save handler can map to
        // 1 or 2.
        findViewById<TextView>(R.id.tvGender).text = item.title
        return true
    }

    override fun showMessage(message: String, type: MessageType) {
        showToast(message)
    }

    override fun showLoading(message: String) {
        progressDialog = a(message)
    }

    override fun dismissLoading() {
        progressDialog?.dismiss()
        // Also undoes the disable done by the save click handler.
        findViewById<Button>(R.id.btnSave).isEnabled = true
    }

    private fun authorizeThirdParty(platform: String) {
        d_2.a(this, platform, object : d_2.a_2() {
            override fun a() {
                super.a()
                this@EditProfileActivity.showToast("授权取消")
            }

            override fun a(errorMsg: String) {
                super.a(errorMsg)
                this@EditProfileActivity.showToast("授权异常")
            }

            // Only uId reaches presenter.bind, together with the same platform string. The token,
            // expiry and extra data are not used here.
            override fun a(accessToken: String, uId: String, expiredDate: Long, extraData: String?) {
                super.a(accessToken, uId, expiredDate, extraData)
                presenter.bind(platform, uId)
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.run {
                startActivity(Intent(context, EditProfileActivity::class.java))
            }
        }
    }
}
