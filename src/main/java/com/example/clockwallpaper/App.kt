/*
 * Sets up the process at startup: it initializes Firebase, subscribes to the "all" messaging
 * topic, forces the light theme, stores the application context in a companion field and registers
 * the notification channels. onCreate runs these steps in order. sApplication must be assigned
 * before getContext is called, since getContext dereferences it with !!. The channels are created
 * only on API 26 and later.
 */
package com.example.clockwallpaper

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.example.clockwallpaper.new_google_ads_implementation.AppOpenManager
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.mindstream.simplenotepad.google_ads.AdsManager

class App : Application() {
    private var sApplication: Application? = null
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        initFirebaseNotification()
        // The AdsManager and AppOpenManager instances created here are not stored.
        AdsManager(this)
        // MODE_NIGHT_NO keeps the app in the light theme whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        sApplication = this;
        context = getContext()
        AppOpenManager(this)
        createNotificationChannel()
    }

    private fun getApplication(): Application? {
        return sApplication
    }

    private fun getContext(): Context {
        return getApplication()!!.applicationContext
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26 on. Re-creating an existing channel on each launch keeps
        // its original importance, so a change to IMPORTANCE_HIGH here does not reach installs
        // where the channel already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Alarm Service Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            val manager = getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(serviceChannel)
        }

        // This second block adds a default-importance "Reschedule" channel and one for Firebase
        // messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                "Reschedule",
                "Reschedule",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(serviceChannel)
            manager.createNotificationChannel(NotificationChannel("MyFirebaseChannel", "Messages", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    companion object {
        /**
         * Assigned in onCreate; reading it before Application.onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        var counter = true
        /**
         * Id of the high-importance channel made in createNotificationChannel.
         */
        const val CHANNEL_ID: String = "ALARM_SERVICE_CHANNEL"
    }

    fun initFirebaseNotification() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener { task: Task<Void?> ->
                if (task.isSuccessful) {
                    Log.e("APP", "TASK: " + "SUCCESSFUL")
                }
            }
    }
}
