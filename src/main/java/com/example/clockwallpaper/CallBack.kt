/*
 * Declares a single-method callback that passes a clicked position as an Int.
 */
package com.example.clockwallpaper

interface CallBack {
    fun Clicked(pos: Int)
}
