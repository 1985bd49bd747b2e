// Stand-in for Firebase's push message (no push server here): the notification title and body
// are read from the delivered intent's extras "title" and "body".
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val data: Bundle) {
    class Notification(val title: String?, val body: String?)

    val notification: Notification?
        get() = if (data.containsKey("title") || data.containsKey("body"))
            Notification(data.getString("title"), data.getString("body")) else null
}
