// Stand-in for Firebase Cloud Messaging (no push server here): a topic subscription completes
// unsuccessfully, and so does fetching the registration token.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    fun subscribeToTopic(topic: String): Task<Void?> =
        Tasks.forException(IllegalStateException("No push service available for topic $topic"))

    val token: Task<String>
        get() = Tasks.forException(IllegalStateException("No push service available"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
