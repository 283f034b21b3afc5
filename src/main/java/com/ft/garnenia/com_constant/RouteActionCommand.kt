/*
 * Holds the native/ route used as a command for the player rating page.
 */
package com.ft.garnenia.com_constant

/**
 * 路由跳转动作统一命令配置文件
 *
 */
object RouteActionCommand {

    const val PLAYER_RATING_ROUTE = "native/fifa/player_rating"
}
