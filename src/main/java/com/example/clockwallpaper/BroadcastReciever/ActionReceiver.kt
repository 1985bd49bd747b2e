/*
 * Reacts to the Stop and Snooze actions from an alarm notification. Stop halts AlarmService,
 * cancels the notification, and saves the current time under "AlarmStop" through PrefUtil. For a
 * one-off alarm it also calls DatabaseHandler.update with the id and then reads every alarm row.
 * Snooze reads a per-alarm length from the "Snooze11" preferences, schedules a new one-off Alarm
 * that many minutes ahead, sets AlarmService's snooze flags and stops the service.
 */
package com.example.clockwallpaper.BroadcastReciever

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.Services.AlarmService
import com.example.clockwallpaper.utils.PrefUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random

/**
 * Handles the "Stop" and "Snooze" notification actions. id is a field so performSnooze can build
 * the per-alarm snooze key.
 */
class ActionReceiver : BroadcastReceiver() {
    var id: Int = 0

    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, "recieved", Toast.LENGTH_SHORT).show()
        val action = intent.getStringExtra("action")
        // The id defaults to 1 when the extra is missing, and the same value picks both the
        // notification to cancel and the database row.
        id = intent.getIntExtra("alarm", 1)
        val title = intent.getStringExtra("title")
        // A missing "rec" extra counts as recurring, so the database work below is skipped.
        val recurring = intent.getBooleanExtra("rec", true)
        if (action == "Stop") {

            var db = DatabaseHandler(context)
            val myService = Intent(context, AlarmService::class.java)
            context.stopService(myService)

            val notificationManager =
                ContextCompat.getSystemService(context, NotificationManager::class.java)
            notificationManager?.cancel(id)

            val c = Calendar.getInstance()
            // "hh" is the 12-hour clock with no AM/PM marker, so 14:05 and 02:05 are both stored
            // as "02:05".
            val f = SimpleDateFormat("hh:mm")

            PrefUtil(context).setString(
                "AlarmStop",
                f.format(c.getTime())
            )
            Log.e("TESTTAG", "Time " + f.format(c.getTime()))
            db.close()

            if (!recurring) {
                Log.e("TESTTAG", "" + id)
                db.update(id.toString())
                val dbHandler = DatabaseHandler(context)
                val cursors: Cursor = dbHandler.readalldata()
                while (cursors.moveToNext()
                ) {
                    Log.d("TESTTAG", cursors.getString(4))
                    Log.d("TESTTAG", "id1 "+cursors.getInt(0).toString())
                    // Each row is mapped by column index: columns 0, 2 and 3 are read as ints,
                    // column 1 as the title, and columns 4 to 12 as flags where any positive value
                    // means true. Column 12 is passed as the fifth argument, ahead of columns 5 to
                    // 11.
                    val alarm = Alarm(
                        cursors.getInt(0),
                        cursors.getInt(2),
                        cursors.getInt(3),
                        (cursors.getInt(4) > 0),
                        (cursors.getInt(12) > 0),
                        (cursors.getInt(5) > 0),
                        (cursors.getInt(6) > 0),
                        (cursors.getInt(7) > 0),
                        (cursors.getInt(8) > 0),
                        (cursors.getInt(9) > 0),
                        (cursors.getInt(10) > 0),
                        (cursors.getInt(11) > 0),
                        cursors.getString(1)
                    )
                }
                cursors.close()
                dbHandler.close()
            }
        } else if (action == "Snooze" && title != null) {
            // Snooze
            performSnooze(context, title)
        }

    }

    fun performSnooze(
        context: Context,
        s: String
    ) {


        val MyPREFERENCES = "Snooze11"

        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE)
        // The key is the alarm id plus "sn", for example "7sn". A stored or default value of 1 is
        // treated as unset and becomes five minutes.
        var snoozetime = sharedPreferences.getInt(id.toString() + "sn", 1
        )
        if (snoozetime == 1) snoozetime = 5;
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        // Calendar.add carries into the hour and day, so a 5-minute snooze at 23:58 yields hour 0,
        // minute 3.
        cal.add(Calendar.MINUTE, snoozetime)

        // A random non-negative id gives the snooze alarm its own id instead of the original
        // alarm's.
        val alarm = Alarm(
            Random().nextInt(Int.MAX_VALUE),
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE], true, false,

            false, false, false, false,
            false, false, false,
            s
        )
        AlarmService.alarmsnooze = 1
        AlarmService.snooze1 = 1
        alarm.schedule(context)
        val myService = Intent(context, AlarmService::class.java)
        context.stopService(myService)

    }
}
