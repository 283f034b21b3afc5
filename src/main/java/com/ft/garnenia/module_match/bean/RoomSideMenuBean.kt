/*
 * Mutable side-menu entry: integer flags and type, animation and timer state, and an optional
 * ShowConfig with logo size and animation settings.
 */
package com.ft.garnenia.module_match.bean

data class RoomSideMenuBean (
    var is_show : Int,
    var type : Int,
    var showAnim:Boolean = false,   //   判断是否需要展示动画播放
    var timeCount:Long = 0,
    var common : Int = 0,
    var show_config : ShowConfig? = null
) {
    companion object {
        /**
         * Declared inside the companion object, so code outside this class refers to it as
         * RoomSideMenuBean.Companion.ShowConfig.
         */
        data class ShowConfig(
            var  logo : String,
            var  width : Int,
            var  height : Int,
            var  has_animation : Int,
            var  animation_url : String,
            var  path : String,
        )
    }
}
