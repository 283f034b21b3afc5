/*
 * Wraps a single LiveLivingBean in its own type; the bean stays reassignable.
 */
package com.ft.garnenia.module_home.bean

data class LiveBigLivingWrapper(
        var bean: LiveLivingBean
)
