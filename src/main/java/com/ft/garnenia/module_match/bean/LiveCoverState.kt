/*
 * Lists cover states; only Hide sets showCover false, and every other constant keeps the default
 * true.
 */
package com.ft.garnenia.module_match.bean

enum class LiveCoverState (val showCover: Boolean = true){
    Hide(false),
    Normal_Going,
    Normal_Playback,
    Normal_Preview,
    Login,
    Locked,
    Locked_Playback
}
