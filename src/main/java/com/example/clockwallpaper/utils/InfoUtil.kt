package com.example.clockwallpaper.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.clockwallpaper.R

/**
 * The drawer's rate, share and privacy rows: each opens the matching outside screen.
 */
class InfoUtil(private val activity: Activity) {

    /** Opens this app's page in the app store so that the user can rate it. */
    fun supportUs() {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        )
    }

    /** Shares a link to this app's store page. */
    fun inviteFriends() {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.app_name) +
                    ": https://play.google.com/store/apps/details?id=" + activity.packageName
            )
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)))
    }

    /** Opens the privacy policy. */
    fun privacy() {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))))
    }
}
