/*
 * Reads every row of the events table. For each row whose reminder flag is set in shared
 * preferences, it builds a broadcast to EventBroadcast and schedules it with AlarmManager at the
 * row's stored date and time. All of this runs inside onStartCommand after the service moves to
 * the foreground, and the service then calls stopSelf. Shared preferences link it to the code that
 * saved the event: the "<id>event" flag gates scheduling, and the ringtone entry is rewritten
 * here.
 */
package com.example.clockwallpaper.Services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.RingtoneManager
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.example.clockwallpaper.BroadcastReciever.EventBroadcast
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.R
import java.util.Calendar

/**
 * Foreground service that re-registers with AlarmManager every stored event whose reminder was
 * set and is still to come, then stops.
 */
class RescheduleEventService: LifecycleService() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val notification = NotificationCompat.Builder(this, "Reschedule")
            .setContentTitle("Reschedule")
            .setContentText("Rescheduling Events")
            .setSmallIcon(R.drawable.ic_baseline_alarm_black).build()

        // The service enters the foreground with notification id 1 on channel "Reschedule" before
        // the database loop runs.
        startForeground(1, notification)

        val handler = DatabaseHandler(applicationContext)
        // Columns read below: 0 is the event id, 1 the event text, 2 the date as "year,month,day",
        // 3 the time as "hour,minute".
        val cursor: Cursor = handler.readallevents()

        while(cursor.moveToNext()){
            val dateParts = cursor.getString(2).split(",").toTypedArray()
            val timeParts = cursor.getString(3).split(",").toTypedArray()
            val eventText = cursor.getString(1)

            val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager


            val broadcastIntent = Intent(applicationContext, EventBroadcast::class.java)
            // A new BooleanArray starts all false, so the broadcast carries RECURRING and every
            // weekday extra as false.
            val boolArrayEvent = BooleanArray(9)
            broadcastIntent.putExtra("RECURRING", boolArrayEvent[0])
            broadcastIntent.putExtra("MONDAY", boolArrayEvent[1])
            broadcastIntent.putExtra("TUESDAY", boolArrayEvent[2])
            broadcastIntent.putExtra("WEDNESDAY", boolArrayEvent[3])
            broadcastIntent.putExtra("THURSDAY", boolArrayEvent[4])
            broadcastIntent.putExtra("FRIDAY", boolArrayEvent[5])
            broadcastIntent.putExtra("SATURDAY", boolArrayEvent[6])
            broadcastIntent.putExtra("SUNDAY", boolArrayEvent[7])
            broadcastIntent.putExtra("TITLE", "Reminder")

            val id = cursor.getString(0)
            val prefs = applicationContext.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE)
            // Only an event saved with its reminder on has the "<id>event" flag that SetEvent sets.
            if (!prefs.getBoolean("${id.toInt()}event", false)) continue
            val editor = prefs.edit()

            val defaultAlarmUri = RingtoneManager.getActualDefaultRingtoneUri(applicationContext, RingtoneManager.TYPE_ALARM)
            // The default alarm ringtone URI is stored under the bare numeric id key, or null if
            // the device reports none.
            editor.putString(id.toInt().toString(), defaultAlarmUri?.toString())
            editor.putBoolean("${id.toInt()}event", true)
            editor.apply()

            broadcastIntent.putExtra("URI", "")

            broadcastIntent.putExtra("alarm", id.toInt())
            broadcastIntent.putExtra("Time", eventText)
            // The event id is the request code, so each event gets its own PendingIntent slot.
            val pendingIntent = PendingIntent.getBroadcast(applicationContext, id.toInt(), broadcastIntent, PendingIntent.FLAG_IMMUTABLE)

            val cal = Calendar.getInstance()


            cal.set(Calendar.YEAR, dateParts[0].toInt())
            // The stored month is one-based and Calendar.MONTH is zero-based, so a stored "3"
            // becomes 2, which is March.
            cal.set(Calendar.MONTH, dateParts[1].toInt()-1)
            cal.set(Calendar.DATE, dateParts[2].toInt())



            val hour = timeParts[0]
            val minute = timeParts[1]
            // The hour is on a 24-hour clock, so a time column of "7,30" sets the trigger to
            // 07:30:00.
            cal.set(Calendar.HOUR_OF_DAY, hour.toInt())
            cal.set(Calendar.MINUTE, minute.toInt())
            cal.set(Calendar.SECOND, 0)

            // A trigger time already past is not set again, so it does not fire at once.
            if (cal.timeInMillis > System.currentTimeMillis())
                alarmManager.set(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pendingIntent)

        }
        cursor.close()
        // The service stops itself as soon as the loop has processed every row.
        stopSelf()


        // START_NOT_STICKY means the system does not recreate the service if it is killed.
        return START_NOT_STICKY



    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }
}
