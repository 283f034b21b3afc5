/*
 * Shows a swipeable full-screen pager of images described by a JSON array of AttachmentBean in
 * imageJson, opening at startIndex. initViews wires the close button and then runs setupPreview,
 * so both fields must be set before that point. setupPreview parses the JSON, turns each url into
 * a LocalMedia for PicturePreviewAdapter, and keeps a list of dot flags in step with the selected
 * page.
 */
package com.ft.garnenia.lib_base.utils.preview

import androidx.viewpager2.widget.ViewPager2
import com.ft.garnenia.lib_base.databinding.ActivityLayoutImagePreviewBinding
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.utils.preview.bean.AttachmentBean
import com.ft.garnenia.lib_base.utils.preview.bean.DotBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.google.gson.Gson
import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.luck.picture.lib.entity.LocalMedia

class ImagePreviewActivity : BaseActivity<BaseViewModel, ActivityLayoutImagePreviewBinding>() {
    @JvmField
    var imageJson : String? = null
    @JvmField
    var startIndex: Int = 0
    var attachments : MutableList<AttachmentBean> = mutableListOf()

    override fun bindingData() {

    }

    override fun initViews() {
        binding.ivClose.onDefaultClick {
            finish()
        }

        setupPreview()
    }

    fun setupPreview() {
        // Null or blank JSON leaves the pager without an adapter.
        if (imageJson.isNullOrBlank()){
            return
        }
        attachments.addAll(Gson().fromJson(imageJson, Array<AttachmentBean>::class.java))

        val picList = ArrayList<LocalMedia>()
        attachments.forEach { bean->
            val remoteMedia = LocalMedia()
            remoteMedia.originalPath = bean.url
            remoteMedia.path = bean.url
            picList.add(remoteMedia)
        }

        val dotList = mutableListOf<DotBean>()
        val vPager = binding.viewPager
        val mAdapter = PicturePreviewAdapter()
        vPager.adapter = mAdapter
        vPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mAdapter.setData(picList)
        // A back event from a preview page closes the activity; long-press and video-title events
        // do nothing.
        mAdapter.setOnPreviewEventListener(object : BasePreviewHolder.OnPreviewEventListener {
            override fun onBackPressed() {
                finish()
            }

            override fun onLongPressDownload(media: LocalMedia?) {}

            override fun onPreviewVideoTitle(videoName: String?) {}

        })
        mAdapter.notifyDataSetChanged()
        vPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clearing every flag before setting the new one keeps exactly one dot selected.
                dotList.forEach { bean -> bean.isSelected = false }
                dotList[position].isSelected = true
            }
        })

        // One dot is added per attachment, with the one at startIndex preselected, e.g. three
        // images and startIndex 1 give false, true, false.
        attachments.indices.forEach { i ->
            dotList.add(DotBean(i == startIndex))
        }

        // The jump is not animated, so the pager opens straight on the requested image.
        binding.viewPager.setCurrentItem(startIndex, false)
    }
}
