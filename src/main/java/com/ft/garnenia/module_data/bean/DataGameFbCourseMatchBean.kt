package com.ft.garnenia.module_data.bean

// Status codes 2 through 7 mean the match is in progress
val DataGameFbCourseMatchBean.isPlaying: Boolean
    get() = status == 2 || status == 3 || status == 4 || status == 5 || status == 6 || status == 7
