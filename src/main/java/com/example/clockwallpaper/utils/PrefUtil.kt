package com.example.clockwallpaper.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * String settings of the app (the subscription plan, the last stopped alarm). The preferences are
 * opened on each call, so an activity may create this in a field initialiser, before it has a
 * context.
 */
class PrefUtil(private val context: Context) {
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences("PrefUtil", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun setString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
