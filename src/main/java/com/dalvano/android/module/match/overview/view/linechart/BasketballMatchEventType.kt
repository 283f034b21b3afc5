/*
 * Two basketball match event kinds, carrying integer codes 1 and 2.
 */
package com.dalvano.android.module.match.overview.view.linechart

enum class BasketballMatchEventType(var code:Int) {
    NORMAL_MATCH(1),

    OT_MATCH(2);
}
