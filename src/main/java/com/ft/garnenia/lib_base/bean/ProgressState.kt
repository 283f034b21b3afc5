/*
 * Defines the download states as Int constants, with an IntDef annotation that limits annotated
 * Ints to those four values.
 */
package com.ft.garnenia.lib_base.bean

import androidx.annotation.IntDef

@IntDef(
    ProgressState.download_start,ProgressState.downloading,ProgressState.download_success,ProgressState.download_fail)
/**
 * With SOURCE retention, the check is made only on the source and nothing of it is kept at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class ProgressState {
    companion object {
        const val download_start = 0//开始
        const val downloading = 1//下载中
        const val download_success = 2 //下载成功
        const val download_fail = 3 //下载失败
    }

}
