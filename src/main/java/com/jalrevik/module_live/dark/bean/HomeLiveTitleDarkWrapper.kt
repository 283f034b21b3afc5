/*
 * Pairs a title with a showAnimator flag; both properties can be reassigned.
 */
package com.jalrevik.module_live.dark.bean

data class HomeLiveTitleDarkWrapper(var title: String, var showAnimator: Boolean)
