/*
 * Hosts the video detail screen by building a routed fragment from this activity's fields and
 * adding it to `flContainer`. Each field is passed as a fragment argument with a matching key,
 * except `competitionId`, which is sent as "competition_id". Pressing back also releases all video
 * players.
 */
package com.ft.garnenia.module.info.activity.detail

import androidx.fragment.app.Fragment
import com.example.lib_player.utils.GSYVideoDelegate
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.databinding.ActivityInfoVideoContainerBinding
import com.ft.garnenia.module.info.vm.VideoInfoVM
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import kotlin.jvm.JvmField

class InformationVideoDetailActivity :
    BaseActivity<VideoInfoVM, ActivityInfoVideoContainerBinding>() {

    @JvmField
    var onlyNeedDetail: Boolean = false

    @JvmField
    var openCommentId: Long = 0

    @JvmField
    var competitionId: Long = 0

    @JvmField
    var infoId: Long = -1

    @JvmField
    var tab: Int = 3

    @JvmField
    var sourcePage: String = ""

    override fun pageName() = "视频资讯详情页"

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.black).init()
    }

    override fun bindingData() {
    }

    override fun initViews() {
        val fragment = TheRouter.build("native/information/video_detail/fragment")
            .withLong("infoId", infoId)
            .withInt("tab", tab)
            .withBoolean("onlyNeedDetail", onlyNeedDetail)
            .withLong("openCommentId", openCommentId)
            .withString("sourcePage", sourcePage)
            .withLong("competition_id", competitionId)
            .createFragment() as? Fragment ?: return
        supportFragmentManager
            .beginTransaction()
            .add(R.id.flContainer, fragment)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so no player keeps playing after this page closes.
        GSYVideoDelegate.releaseAllVideosWithCaller()
        finish()
    }

}
