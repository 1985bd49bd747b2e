// Stand-in for Firebase (no Play services and no push server here): initialising does nothing;
// nothing connects anywhere.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = FirebaseApp()
    }
}
