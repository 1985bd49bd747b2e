/*
 * Handles the Stop action for event notifications by stopping EventService. When the "rec" extra
 * is false, it also calls DatabaseHandler.update with the id from the "id" extra. performSnooze
 * reads a per-id minute count from the "Snooze11" preferences and schedules an Alarm with the same
 * id, titled "Snooze". It then sets AlarmService's snooze flags and stops AlarmService.
 */
package com.example.clockwallpaper.BroadcastReciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.example.clockwallpaper.Alarm
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.Services.AlarmService
import com.example.clockwallpaper.Services.EventService
import java.util.Calendar

class EventAction : BroadcastReceiver() {
    var id: Int = 0

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.getStringExtra("action")
        // performSnooze builds its preference key from this field, so onReceive must run first for
        // that key to use the real id.
        id = intent.getIntExtra("id", 1)
        val recurring = intent.getBooleanExtra("rec", true)
        if (action == "Stop") {

            var db = DatabaseHandler(context)
            val myService = Intent(context, EventService::class.java)
            context.stopService(myService)

            if (!recurring) {
                db.update(id.toString())
            }
            db.close()

        } else if (action == "Snooze") {
        }
    }

    fun performSnooze(
        context: Context
    ) {
        val MyPREFERENCES = "Snooze11"
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE)
        var snoozetime = sharedPreferences.getInt(id.toString() + "sn", 1
        )
        // A stored or default value of 1 is treated as unset and replaced by five minutes, so the
        // snooze always lands at least a few minutes ahead unless a smaller value was saved.
        if (snoozetime == 1) snoozetime = 5;
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal.add(Calendar.MINUTE, snoozetime)

        val alarm = Alarm(
            id,
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE], true, false,
            false, false, false, false,
            false, false, false,

            "Snooze"
        )
        AlarmService.alarmsnooze = 1
        AlarmService.snooze1 = 1
        alarm.schedule(context)
        val myService = Intent(context, AlarmService::class.java)
        context.stopService(myService)

    }


}
