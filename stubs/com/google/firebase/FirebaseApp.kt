// Stand-in for Firebase (no Play services and no push server here): initialising records the
// context only; nothing connects anywhere.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            app = FirebaseApp(context.applicationContext)
            return app
        }
    }
}
