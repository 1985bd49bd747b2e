/*
 * Reports whether the app's recorded installer package is one of two accepted names, and returns
 * false when the installer is unknown (null).
 */
package com.example.clockwallpaper.utils

import android.content.Context

object VerificationCheck {

    fun playStoreAppVerification(context: Context): Boolean {
        val validInstallers: List<String> = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        val installer = context.packageManager.getInstallerPackageName(context.packageName)
        return installer != null && validInstallers.contains(installer)
    }

}
