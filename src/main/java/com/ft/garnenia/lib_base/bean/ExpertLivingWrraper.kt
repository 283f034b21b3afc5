package com.ft.garnenia.lib_base.bean

/***
 * 是否正在直播
 */
data class ExpertLivingWrraper (var expertId:Long?,
                                var sourcePage:String?,
                                var sourceTab:String?,
                                //0 不做处理 1 打开直播 2 启动直播
                                var flag:Int?,
                                var expertLivingBean: ExpertLivingBean?
                                )
