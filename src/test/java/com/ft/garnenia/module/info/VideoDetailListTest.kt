package com.ft.garnenia.module.info

import android.app.Application
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper
import com.ft.garnenia.module.info.InfoTestSupport.waitUntil
import com.ft.garnenia.module.info.vm.VideoInfoVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The rules of the vertical video feed of the video detail page (VideoInfoVM, videoMode 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDetailListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.shared()
        }
    }

    private lateinit var vm: VideoInfoVM

    @Before
    fun openTheFeed() {
        StubServer.shared().reset()
        InfoTestSupport.startApp()
        vm = VideoInfoVM().apply { currentId = 202L; tabIndex = 3 }
    }

    private fun ids() = vm.itemList.map { (it as InfoBeanWrapper).data?.id }

    private fun fetch(position: Int, upOrDown: Boolean?) {
        vm.requestStatus.value = null
        vm.fetchVideoInfoDetail(position, upOrDown)
        waitUntil { vm.requestStatus.value != null }
    }

    @Test
    fun theFirstLoadPutsTheVideoBetweenItsNeighboursAndPointsAtIt() {
        fetch(0, null)
        assertEquals(listOf(201L, 202L, 203L, 204L), ids())
        // the pager jumps to the opened video
        assertEquals(1, vm.totalCount.value)
    }

    @Test
    fun eachVideoOfTheListsOpensItself() {
        vm.currentId = 203L
        fetch(0, null)
        assertEquals(listOf(202L, 203L, 204L), ids())
    }

    @Test
    fun swipingPastTheEndsAsksForMoreUntilThereIsNone() {
        fetch(0, null)
        // down at the first video: the server has nothing before 201
        fetch(0, true)
        assertFalse(vm.hasPrevPage)
        assertTrue(vm.prevListLiveData.value!!.isEmpty())
        // up at the last video: nothing after 204 either, and the list stays as it was
        fetch(3, false)
        assertFalse(vm.hasNextPage)
        assertEquals(listOf(201L, 202L, 203L, 204L), ids())
    }

    @Test
    fun aFailedLoadIsReportedAndTheNextSwipeMayAskAgain() {
        StubServer.shared().answer("/api/v1/info/video_detail", """{"code":500,"msg":"busy","data":null}""")
        fetch(0, null)
        assertEquals(false, vm.requestStatus.value)
        assertTrue(vm.itemList.isEmpty())
        assertTrue(vm.canLoad)
    }

    @Test
    fun theFeedsLikesAreEachVideosOwn() {
        fetch(0, null)
        // the member likes 203; the feed then asks for the like and follow states of its videos
        vm.postSupport(203L, 1, true)
        waitUntil { StubServer.shared().stored("/api/v1/support").isNotEmpty() }
        waitUntil(500) { false }
        vm.fetchRefreshExpertSubscribe()
        waitUntil { vm.followSupportLiveData.value != null }
        val states = vm.followSupportLiveData.value!!.associateBy { it.id }
        assertEquals(listOf(201L, 202L, 203L, 204L), states.keys.toList())
        assertTrue(states[203L]!!.is_support)
        assertEquals(5, states[203L]!!.support)
        assertFalse(states[202L]!!.is_support)
    }
}
