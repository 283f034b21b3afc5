/*
 * Holds the information routes for home, multi and grid video, all under native/information/.
 */
package com.ft.garnenia.com_constant

object RouteInfo {


    const val INFO_HOME_ROUTE = "native/information/home"

    const val INFO_MULT_ROUTE = "native/information/mult"

    /**
     * 四网格窗口
     */
    const val INFO_GRID_VIDEO_ROUTE = "native/information/gridvideo"
}
