package com.ft.garnenia.module_home.worldcup.bean

import com.ft.garnenia.lib_base.bean.InfoBean

/**
 * 世界杯热点资讯的文章，与首页资讯的图文条目是同一种数据（WorldCupHomeInfoBean.imageText）
 */
typealias WorldCupArticle = InfoBean
