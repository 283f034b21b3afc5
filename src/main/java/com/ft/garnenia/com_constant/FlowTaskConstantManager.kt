/*
 * Names startup tasks with string identifiers. Library-level tasks use a lib_ prefix and router
 * tasks use com_, while the other module and application tasks have no prefix.
 */
package com.ft.garnenia.com_constant

object FlowTaskConstantManager {

    const val LOCAL_STORE_INIT = "lib_local_store_init"

    const val LOADSIR_INIT = "lib_loadsir_init"

    const val BASE_INIT = "lib_base_init"

    const val NETWORK_INIT = "lib_network_init"

    const val FLUTTER_INIT = "lib_flutter_init"

    const val SKIN_INIT = "lib_skin_init"

    const val UTIL_INIT = "lib_util_init"
    
    const val MULTI_LANGUAGE_INIT = "lib_multi_language_init"

    const val TRACK_INIT = "lib_track_init"

    /**
     * A separate name from TRACK_INIT, so code that refers to one does not match the other.
     */
    const val TRACK_INIT_AFTER = "lib_track_init_after"

    const val TRACK_RECORD_APP_INSTALL = "lib_track_record_app_install"


    const val ROUTER_INIT = "com_router_init"

    const val ROUTER_LOGIN_CHECKED = "com_router_login_checked"

    const val ROUTE_CONFIG = "route_config"

    const val MODULE_MATCH_INIT = "module_match_init"

    const val GIFT_INIT = "gift_init"

    const val WEB_INIT = "web_init"

    const val PLAYER_INIT = "player_init"

    const val PUSH_INIT = "push_init"

    /**
     * Each value here is distinct. A new constant needs a distinct string too, or two names would
     * compare equal.
     */
    const val APPLICATION_INIT_TASK = "application_init_task"

    const val SHARE_INIT = "share_init"

    const val FLOAT_WINDOW_TASK = "float_window_task"

    const val CHAT_PUSH_INIT_TASK = "chat_push_init_task"

    const val CHAT_INIT_TASK = "chat_init_task"
}
