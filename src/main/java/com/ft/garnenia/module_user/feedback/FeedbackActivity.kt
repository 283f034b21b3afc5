/*
 * Runs a feedback form. The view model loads question types, which are shown as a single-choice
 * tag list, and the user enters details and contact info and can attach images. Picked images are
 * first registered in uploadResults as pending and then uploaded one by one through CosUploadUtil.
 * Once no entry is pending, the successful results are appended to pictures, which backs the
 * horizontal upload list. Submit checks the type, the details and a contact field, then sends them
 * with each picture's code; a submitSuccess emission shows a toast and closes the screen after two
 * seconds.
 */
package com.ft.garnenia.module_user.feedback

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.jalrevik.lib_base.utils.upload.CosUploadUtil
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.bean.DialogPicker
import com.ft.garnenia.lib_base.ext.observeWithLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.permission.PermissionInterceptor
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.utils.picture_selector.PictureUtils
import com.ft.garnenia.lib_base.utils.preview.previewUrls
import com.ft.garnenia.lib_base.widget.text.SimpleTextWatcher
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.lib_widget.customflowlayout.CustomFlowLayout
import com.ft.garnenia.lib_widget.customflowlayout.TagAdapter
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.ActivityFeedbackBinding
import com.ft.garnenia.module_user.bean.QuestionTypeBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.config.SelectMimeType
import com.yalantis.ucrop.UCrop

/**
 * 问题反馈
 * 给app提出改进和错误等
 */
class FeedbackActivity : BaseActivity<FeedbackVM, ActivityFeedbackBinding>() {

    /**
     * Held so the tag click handler and the submit check can read and change each bean's
     * isSelected flag. It is null until the view model delivers the list.
     */
    private var questionTypes: List<QuestionTypeBean>? = null
    /**
     * Backing list for uploadAdapter, handed over by setNewInstance in initPictureList, so adding
     * or removing here changes what the adapter shows after a notify. Each entry's code holds an
     * upload result and is what gets previewed and submitted.
     */
    var pictures: MutableList<DialogPicker<String>> = ArrayList()
    var uploadAdapter = UploadListAdapter()
    /**
     * Cleared each time the picker opens, so it only holds the current batch, keyed by the same
     * path choice used for uploading.
     */
    var uploadResults = mutableMapOf<String, String>() // 本地文件路径 -> 上传结果,空为上传中,"error"为失败

    /**
     * Starts the type fetch, then collects both flows tied to the activity lifecycle:
     * submitSuccess drives onSubmitSuccess and questionTypes drives bindQuestionTypes.
     */
    override fun bindingData() {
        viewModel.fetchQuestionTypeList()
        observeWithLifecycle(viewModel.submitSuccess) { onSubmitSuccess(it) }
        observeWithLifecycle(viewModel.questionTypes) { bindQuestionTypes(it) }
    }

    private fun bindQuestionTypes(list: List<QuestionTypeBean>) {
        binding.apply {
            questionTypes = list
            // Each tag view is built from the bean's isSelected flag, so a selection change shows
            // up by rebuilding views after notifyDataChanged rather than by editing views in
            // place.
            flowLayout.adapter = object : TagAdapter<QuestionTypeBean>(list) {
                override fun getView(parent: CustomFlowLayout?, position: Int, item: QuestionTypeBean): View {
                    val itemView = LayoutInflater.from(this@FeedbackActivity)
                        .inflate(R.layout.item_question_type, parent, false)

                    itemView.findViewById<ImageView>(R.id.ivSelect).isSelected = item.isSelected

                    itemView.findViewById<TextView>(R.id.tvTypeName).apply {
                        text = item.type
                        applyTextColor(if (item.isSelected) KBColor.primary else KBColor.subtitle)
                    }

                    return itemView
                }
            }
            // Single choice: every flag is cleared, then only the tapped position is set, so at
            // most one type is selected. getOrNull ignores a position outside the list. The lambda
            // returns true to mark the click as handled.
            flowLayout.setOnTagClickListener { view, position, parent ->
                questionTypes?.forEach {
                    it.isSelected = false
                }
                questionTypes?.getOrNull(position)?.isSelected = true
                flowLayout.adapter?.notifyDataChanged()
                true
            }

        }


    }

    /**
     * The passed value isn't read. Any emission shows the toast and finishes the activity 2000 ms
     * later through the root view's message queue.
     */
    private fun onSubmitSuccess(success: Boolean?) {
        ToastUtil.showSuccess(MLang.getString("Comments_submitted").toString())
        binding.root.postDelayed({
            finish()
        }, 2000)
    }

    /**
     * 查看是否全部上传完了
     */
    private fun checkAllUploaded() {
        // 如果有未返回的数据,就停止
        uploadResults.entries.forEach { (fileName, code) ->
            if (code.isBlank()) return
        }

        // 显示刚刚上传的图片
        runOnUiThread {
            // Reached only when no entry in uploadResults is blank, that is when every file in the
            // batch holds a result or "error". Upload callbacks call this method, hence the hop to
            // the UI thread before the adapter is touched.
            refreshPictures()
        }
    }

    private fun refreshPictures() {
        viewModel.hideLoading()
        // Example: three files are picked, two return URLs and one fails, so the map holds url1,
        // url2 and "error". The loop appends two pictures with those URLs as code and skips the
        // error entry. Entries are only added while pictures holds at most five items.
        uploadResults.entries.forEach { (fileName, code) ->
            // 相关错误结果不进行处理
            if (pictures.size <= 5 && code != "error") {
                pictures.add(DialogPicker("", code, false))
            }
        }
        uploadAdapter.notifyDataSetChanged()
    }

    private fun initPictureList() {
        binding.apply {
            // Horizontal strip of thumbnails with 8 as the item spacing.
            rvUploadImage.layoutManager = LinearLayoutManager(this@FeedbackActivity, LinearLayoutManager.HORIZONTAL, false)
            rvUploadImage.adapter = uploadAdapter
            rvUploadImage.addItemDecoration(SpaceItemDecoration(8))
            uploadAdapter.setNewInstance(pictures)
            uploadAdapter.addChildClickViewIds(R.id.ivCancel)
            uploadAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ivCancel) {
                    // Removes by adapter position, which is the index in pictures because the same
                    // list backs the adapter.
                    pictures!!.removeAt(position)
                    uploadAdapter.notifyDataSetChanged()
                }
            }
            uploadAdapter.setOnItemClickListener { adapter, view, position ->
                if (position == pictures.size) {
                    if (!XXPermissions.isGranted(
                            this@FeedbackActivity, Permission.RECORD_AUDIO,
                            Permission.RECORD_AUDIO, Permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        requestPermissions()
                    } else {
                        openPhotoPicker()
                    }
                } else {
                    // 点击预览已有的图片
                    val idList = pictures.map { it.code }
                    previewUrls(this@FeedbackActivity,idList,position)
                }
            }
        }
    }

    /**
     * Storage, audio and camera are requested together, and the picker opens only when all of them
     * are granted.
     */
    private fun requestPermissions() {
        // 申请存储、录音和相机权限
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // With doNotAskAgain the user is sent to the system permission page for the
                    // denied permissions. Otherwise only a toast is shown, and tapping the slot
                    // again asks again.
                    if (doNotAskAgain) {
                        ToastUtil.showNormal(MLang.getString("Permanently_denied"))
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@FeedbackActivity, permissions)
                    } else {
                        ToastUtil.showNormal(MLang.getString("Failed_to_obtain"))
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // On a partial grant a toast is shown and the method returns without opening
                    // the picker.
                    if (!allGranted) {
                        ToastUtil.showNormal(MLang.getString("Successfully_obtained"))
                        return
                    }
                    openPhotoPicker()
                }
            })
    }

    private fun openPhotoPicker() {
        uploadResults.clear() // 先清空之前上传过的图片记录,再进行上传新的
        // 5 - pictures.size is passed to the picker, so with 2 pictures already attached the value
        // is 3. An empty or null result returns without showing loading.
        PictureUtils.selectPictures(this, SelectMimeType.ofImage(), null, 1, 5 - pictures.size, false) { result ->
            if (result.isNullOrEmpty())
                return@selectPictures

            // The loading shown here is hidden in refreshPictures once the whole batch has
            // settled.
            viewModel.showLoading()
            Log.i("AAA", "openCamera: ${result.size}")
            // 所有文件先登记为上传中,再开始逐个上传
            result.forEach { localMedia ->
                val path = if (localMedia.compressPath.isNullOrEmpty()) localMedia.realPath else localMedia.compressPath
                // Every path is registered as blank before any upload starts. This way a fast
                // first callback still finds pending entries and can't refresh with a partial
                // batch. The compressPath-else-realPath choice matches the key used in the upload
                // loop below.
                uploadResults[path] = ""
            }
            result.forEach { localMedia ->
                var fileLocalPath = localMedia.compressPath
                if (fileLocalPath.isNullOrEmpty()) {
                    fileLocalPath = localMedia.realPath
                }
                Log.i("AAA", "localMedia fileLocalPath: $fileLocalPath")

                // Success stores the returned value under the same path key and failure stores
                // "error". Both then run the completion check, which refreshes only after the last
                // pending entry is filled.
                CosUploadUtil.upload(fileLocalPath, {
                    Log.i("AAA", "showPhotoChooseDialog: 上传成功")
                    uploadResults[fileLocalPath] = it
                    checkAllUploaded()
                }, {
                    uploadResults[fileLocalPath] = "error"
                    checkAllUploaded()
                })
            }
        }
    }

    override fun initViews() {
        initTitle(MLang.getString("Feedback"))
        applySkin()
        binding.apply {

            // 问题详情输入字数统计
            etQuestionDetail.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // Shows the current length against 200. The color switches to title as soon as
                    // any text exists and back to subtitle when the field is empty.
                    tvNumCount.text = "${s?.length} / 200"
                    tvNumCount.applyTextColor(if ((s?.length ?: 0) > 0) KBColor.title else KBColor.subtitle)
                }
            })

            initPictureList()

            tvSubmit.onDefaultClick {
                // 0 marks "nothing selected". The loop keeps the id of the last bean whose flag is
                // set, which is the only one after a tag click.
                var id: Int = 0
                questionTypes?.forEach {
                    if(it.isSelected){
                        id = it.id
                    }
                }
                if(id == 0){
                    ToastUtil.showError(MLang.getString("select_question_type"))
                    return@onDefaultClick
                }
                val questionDetails = etQuestionDetail.text?.toString()
                if(questionDetails.isNullOrBlank()){
                    ToastUtil.showError(MLang.getString("question_details"))
                    return@onDefaultClick
                }
                // A missing text becomes "", and either field alone is enough. Because isEmpty is
                // used, a field holding only spaces counts as filled.
                val phone = etPhone.text?.toString()?:""
                val wechat = etWeChat.text?.toString()?:""
                if(phone.isEmpty() && wechat.isEmpty()){
                    ToastUtil.showError(MLang.getString("write_contact_information"))
                    return@onDefaultClick
                }

                // img_list carries each picture's code in display order, and it is an empty list
                // when nothing is attached.
                viewModel.submitFeedback(
                    selectQuestionType = id,
                    questionDetail = questionDetails,
                    phone = phone,
                    weChat = wechat,
                    img_list = pictures.map {
                        it.code
                    }
                )
            }
        }
    }

    override fun applySkin() {
        super.applySkin()

        binding.apply {
            etQuestionDetail.applyTextColor(KBColor.title)    // 问题详情输入框
            etPhone.applyTextColor(KBColor.title)    // 手机号输入框
            etWeChat.applyTextColor(KBColor.title)    // 微信号输入框

            // Each title gets its localized text with "*" appended. setForegroundColor applies to
            // the "*" span, so only the star shows in the accent color, marking the field as
            // required.
            SpanUtils.with(tvQuestionTypeTitle)
                .append(MLang.getString("Question_Type"))
                .append("*")
                .setForegroundColor(KBColor.accent.getSkinColor())
                .create()
            SpanUtils.with(tvQuestionDetailTitle)
                .append(MLang.getString("Problem_Details"))
                .append("*")
                .setForegroundColor(KBColor.accent.getSkinColor())
                .create()
            SpanUtils.with(tvContactTitle)
                .append(MLang.getString("Contact_information"))
                .append("*")
                .setForegroundColor(KBColor.accent.getSkinColor())
                .create()


        }
    }

    override fun applyLanguage() {
        super.applyLanguage()
        binding.apply {
            // 更新文本
            tvQuestionTypeTitle.text = MLang.getString("Question_Type")
            tvQuestionDetailTitle.text = MLang.getString("Problem_Details")
            tvContactTitle.text = MLang.getString("Contact_information")
            tvSubmit.text = MLang.getString("Submit")
            etQuestionDetail.hint = MLang.getString("Please_describe")
            etPhone.hint = MLang.getString("Phone_number")
            etWeChat.hint = MLang.getString("WeChat_ID")


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data returns after logging, and a crop error with data only logs the UCrop error.
        // Only RESULT_OK for UCrop.REQUEST_CROP uploads the cropped output's path. Its success
        // callback does nothing, and the result is not added to pictures.
        if (resultCode == UCrop.RESULT_ERROR || data == null) {
            if (data == null) {
                Log.i("AAA", "onActivityResult: data is null")
                return
            }
            Log.i("AAA", "onActivityResult: ${UCrop.getError(data)}")
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Log.i("AAA", "onActivityResult: ${UCrop.getOutput(data)}")
            CosUploadUtil.upload(UCrop.getOutput(data)?.path, {
                runOnUiThread {
                    // 裁剪图片上传后不做处理
                }
            })
        }
    }

}
