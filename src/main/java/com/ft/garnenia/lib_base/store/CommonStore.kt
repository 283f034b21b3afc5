/*
 * Persists app-wide flags, timestamps and JSON-encoded beans through LocalStore, split between the
 * store named by commonStoreName and the default store, so each getter must read the same store
 * its setter writes. Beans are written as JSON with GsonUtils and parsed back on read, and their
 * getters turn parse failures into null. List values such as the shown tabs and the come-back
 * popup users are updated read-modify-write: the current JSON list is parsed, changed and written
 * back whole.
 */
package com.ft.garnenia.lib_base.store

import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.lib_base.bean.AuditSwitchBean
import com.ft.garnenia.lib_base.bean.Configs
import com.ft.garnenia.lib_base.bean.NewAuditSwitchBean
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_localstore.LocalStore.Companion.forName
import com.ft.garnenia.lib_util.MarkUtils
import com.google.gson.reflect.TypeToken

object CommonStore {

    /** CommonStore.instance, the form most callers write */
    val instance get() = this

    /** 皮肤类型：1 为基础版（浅色头部、主题色标签），同 MarkUtils.getMarkType() */
    val skinType: Int get() = MarkUtils.getMarkType()

    /**
     * Name of the LocalStore used by most keys; the volcengine config, home ad and push-setting
     * times, the come-back popup list and EXPERT_HOME go to LocalStore.getDefault() instead.
     */
    const val commonStoreName = "common_store"

    const val tabShownInfoKey = "tab_shown_info"

    const val auditSwitchKey = "audit_switch"

    //首次注册引导标记
    const val initNewPeopleGuideKey = "init_new_people_guide_info"

    //用户进入时间记录
    const val userEnterTimeKey = "USER_ENTER_TIME"

    //首页广告展示时间
    const val homeAdvTimeKey = "HOME_ADV_TIME"

    //首页推送设置展示时间
    const val homePushSettingTimeKey = "HOME_PUSH_SETTING_TIME"

    //更新时间
    const val upgradeTimeKey = "upgrade_time"

    //配置信息存储
    const val appConfigKey = "app_config"

    //最后一次切到后台的时间
    const val lastToBackTimeKey = "LAST_TO_BACK_TIME"

    //新审核开关
    const val newAuditSwitchKey = "new_audit_switch"

    // ab 测试
    const val appAbtestKey = "app_abtest"

    //竖屏视频详情手势标记
    const val videoPortraitDetailGestureKey = "video_portrait_detail_gesture"

    //火山引擎配置
    const val volcengineConfigKey = "volcengine_config"

    //直播预览时长（秒）
    const val livePreviewSecKey = "live_preview_sec"

    //已展示回归弹窗的用户
    const val localComeBackPopKey = "local_come_back_pop"

    //AI秀展示
    const val aiShowKey = "ai_show"

    /**
     * Appends without checking for an existing entry, so adding the same name twice stores it
     * twice; e.g. stored ["a"] plus "a" becomes ["a","a"].
     */
    fun addShownTab(tabName: String) {
        val list = getShownTabTypeList()
        list.add(tabName)
        val data = GsonUtils.toJson(list)
        forName(commonStoreName).put(tabShownInfoKey, data)
    }

    fun saveUserEnterTime(time: Long) {
        forName(commonStoreName).put(userEnterTimeKey, time)
    }

    fun saveVolcengineConfig(volcengineConfig : String){
        LocalStore.getDefault().put(volcengineConfigKey,volcengineConfig)
    }

    /**
     * Exceptions from parsing the stored JSON are printed and turned into null, so callers must
     * handle a missing config.
     */
    fun getAppConfig(): Configs? {
        val data = forName(commonStoreName).getString(appConfigKey)
        return try {
            GsonUtils.fromJson(
                data,
                Configs::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getAuditSwitch(): AuditSwitchBean? {
        val data = forName(commonStoreName).getString(auditSwitchKey)
        return try {
            GsonUtils.fromJson(
                data,
                AuditSwitchBean::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Defaults differ: this returns -1 when nothing is stored, while getHomePushSettingTime
     * returns 0.
     */
    fun getHomeAdvTime() = LocalStore.getDefault().getLong(homeAdvTimeKey, -1L)

    fun getHomePushSettingTime() = LocalStore.getDefault().getLong(homePushSettingTimeKey, 0)

    fun isInitNewPeopleGuide() =
        forName(commonStoreName).getBool(initNewPeopleGuideKey, false)


    fun getLastToBackTime() = forName(commonStoreName).getLong(lastToBackTimeKey, -1L)

    fun getNewAuditSwitch(): NewAuditSwitchBean? {
        val data = forName(commonStoreName).getString(newAuditSwitchKey)
        return try {
            GsonUtils.fromJson(
                data,
                NewAuditSwitchBean::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getUpgradeTime() = forName(commonStoreName).getLong(upgradeTimeKey, -1L)

    /**
     * A null parse result becomes a new empty mutable list, which addShownTab appends to; this
     * call isn't inside try, so a parse exception reaches the caller.
     */
    fun getShownTabTypeList() = GsonUtils.fromJson<MutableList<String>>(
        forName(commonStoreName).getString(tabShownInfoKey, ""),
        object : TypeToken<MutableList<String>>() {}.type
    ) ?: mutableListOf()

    fun getUserEnterTime() = forName(commonStoreName).getLong(userEnterTimeKey, -1L)

    /**
     * Parses the stored list with boxed Long elements; a parse error or null list yields false
     * through the == true check. Example: stored [5,7] with userId 7 gives true.
     */
    fun isUserInComeBackPop(userId : Long): Boolean {
        val data = LocalStore.getDefault().getString(localComeBackPopKey,"")
        val list = try {
           GsonUtils.fromJson<List<Long?>>(data, TypeToken.getParameterized(
               MutableList::class.java,
               Long::class.javaObjectType
           ).type)
        }catch (e : Exception){
            null
        }
        return list?.contains(userId) == true
    }

    fun setInitNewPeopleGuide(isInit: Boolean) {
        forName(commonStoreName).put(initNewPeopleGuideKey, isInit)
    }

    fun getAbTest() = forName(commonStoreName).getInt(appAbtestKey, 0)

    /**
     * Reified T lets callers choose the element type of the same stored list; parse errors return
     * null rather than throwing.
     */
    inline fun <reified T> getComeBackPopList(): List<T?>?{
        val data = LocalStore.getDefault().getString(localComeBackPopKey,"")
        return try {
            GsonUtils.fromJson<List<T?>>(data, TypeToken.getParameterized(
                MutableList::class.java,
                T::class.java

            ).type)
        }catch (e : Exception){
            null
        }
    }

    fun isVideoPortraitDetailGesture() = forName(commonStoreName).getBool(videoPortraitDetailGestureKey,false)

    fun getVolcengineConfig() = LocalStore.getDefault().getString(volcengineConfigKey, "")

    /**
     * Besides the JSON copy, writes EXPERT_HOME to the default store: true only when expertHome
     * equals 1, so 0 or 2 both store false.
     */
    fun saveAppConfig(data: Configs) {
        forName(commonStoreName).put(appConfigKey, GsonUtils.toJson(data))
        LocalStore.getDefault().put("EXPERT_HOME", data.expertHome == 1)
    }

    fun saveAuditSwitch(data: AuditSwitchBean) {
        forName(commonStoreName).put(auditSwitchKey, GsonUtils.toJson(data))
    }

    fun saveNewAuditSwitch(data: NewAuditSwitchBean) {
        forName(commonStoreName).put(newAuditSwitchKey, GsonUtils.toJson(data))
    }

    fun setAbTest(abTest: Int) {
        forName(commonStoreName).put(appAbtestKey, abTest)
    }

    fun saveHomeAdvTime(time: Long){
        LocalStore.getDefault().put(homeAdvTimeKey, time)
    }

    fun saveHomePushSettingTime(time: Long){
        LocalStore.getDefault().put(homePushSettingTimeKey, time)

    }

    fun saveLastToBackTime(time: Long){
        forName(commonStoreName).put(lastToBackTimeKey, time)
    }

    /**
     * Rebuilds the list from storage before adding: a parse error, null or empty list starts from
     * a new mutable list, otherwise a mutable copy is made. Example: stored [5] with userId 7
     * writes [5,7]; userId 5 again writes [5] unchanged.
     */
    fun addComeBackPopUser(userId : Long){
        val data = LocalStore.getDefault().getString(localComeBackPopKey,"")
        val list = try {
            GsonUtils.fromJson<List<Long>>(data, TypeToken.getParameterized(
                MutableList::class.java,
                Long::class.javaObjectType
            ).type)
        }catch (e : Exception){
            null
        }

       val coList =  list?.let {
            if(it.isEmpty()){
                mutableListOf<Long>()
            }else{
                list.toMutableList()
            }
        }?: mutableListOf()

        if (coList.contains(userId) == false){
            coList.add(userId)
        }
        // Written as JSON under the same key that isUserInComeBackPop and getComeBackPopList
        // parse.
        LocalStore.getDefault().putGsonAsync(localComeBackPopKey, coList)
    }

    /**
     * Only ever stores true; nothing in CommonStore sets the flag back to false.
     */
    fun setVideoPortraitDetailGesture(){
        forName(commonStoreName).put(videoPortraitDetailGestureKey,true)
    }

    fun saveUpgradeTime(time: Long) {
        forName(commonStoreName).put(upgradeTimeKey, time)
    }

}
