/*
 * Immutable x paired with a mutable y, both floats.
 */
package com.dalvano.android.module.match.overview.bean

data class Point(val x: Float, var y: Float)
