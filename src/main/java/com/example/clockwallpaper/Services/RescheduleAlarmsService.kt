/*
 * Runs as a foreground service and posts a notification on the Reschedule channel first. It then
 * walks every stored alarm row, passes each to Alarm.schedule, closes the cursor and stops itself.
 */
package com.example.clockwallpaper.Services

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.R

/**
 * Started after a boot, which clears AlarmManager: sets every started alarm again.
 */
class RescheduleAlarmsService : LifecycleService() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val notification = NotificationCompat.Builder(this, "Reschedule")
            .setContentTitle("Reschedule")
            .setContentText("Rescheduling Alarms")
            .setSmallIcon(R.drawable.ic_baseline_alarm_black).build()
        // A service launched with startForegroundService must call startForeground soon, so the
        // notification is posted before the database is read.
        startForeground(1, notification)

        val db = DatabaseHandler(applicationContext)
        val cursor = db.readalldata()
        while (cursor.moveToNext()) {
            // schedule sets only started alarms.
            db.readAlarm(cursor).schedule(applicationContext)
        }
        cursor.close()
        stopSelf()
        return START_NOT_STICKY
    }
}
