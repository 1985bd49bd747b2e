package com.example.clockwallpaper.Services

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.example.clockwallpaper.Alarm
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
        startForeground(1, notification)

        val cursor = DatabaseHandler(applicationContext).readalldata()
        while (cursor.moveToNext()) {
            val alarm = Alarm(
                cursor.getInt(0), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4) > 0,
                cursor.getInt(12) > 0, cursor.getInt(5) > 0, cursor.getInt(6) > 0,
                cursor.getInt(7) > 0, cursor.getInt(8) > 0, cursor.getInt(9) > 0,
                cursor.getInt(10) > 0, cursor.getInt(11) > 0, cursor.getString(1)
            )
            // schedule sets only started alarms.
            alarm.schedule(applicationContext)
        }
        cursor.close()
        stopSelf()
        return START_NOT_STICKY
    }
}
