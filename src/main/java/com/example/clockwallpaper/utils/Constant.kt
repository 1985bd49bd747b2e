/*
 * Holds shared string keys and small thread helpers. executeBackgroundThread starts a new thread
 * only when called from the main looper and otherwise runs the callback inline on the caller's
 * thread.
 */
package com.example.clockwallpaper.utils

import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide

const val STOP = "action.STOP"
const val ANDROID_ROOT_DIRECTORY = "/storage/emulated/0"
const val APK_EXT = "apk"
const val IS_LINEAR_LAYOUT = "key_linear_layout"

fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()
fun executeBackgroundThread(callBack: () -> Unit) {
    if (isOnMainThread()) Thread { callBack() }.start()
    else callBack()
}

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}
