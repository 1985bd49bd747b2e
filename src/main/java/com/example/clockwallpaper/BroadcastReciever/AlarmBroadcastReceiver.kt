/*
 * Receives alarm broadcasts and boot completion. If the screen is off, it first wakes the screen
 * and CPU for ten seconds. On boot it sets AlarmService.reboot and starts RescheduleAlarmsService;
 * otherwise it starts AlarmService for a one-off alarm, or for a recurring alarm only when today's
 * weekday flag is true. Both start paths copy the extras under renamed keys ("time1" becomes
 * "time", "uri" becomes "URI1") and use startForegroundService on Android O and later.
 */
package com.example.clockwallpaper.BroadcastReciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.util.Log
import com.example.clockwallpaper.Services.AlarmService
import com.example.clockwallpaper.Services.RescheduleAlarmsService
import java.util.Calendar

class AlarmBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        //wake device screen
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Wake locks are taken only when the screen is off. Neither lock is released here, so each
        // ends on its 10000 ms timeout.
        if (!pm.isScreenOn) {
            // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE
            // keeps it lit briefly after the lock ends; the partial lock keeps the CPU running.
            val wl = pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP
                        or PowerManager.ON_AFTER_RELEASE, "wakeuplock"
            )
            wl.acquire(10000)
            val wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock")
            wakeLock.acquire(10000)
        }


        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            AlarmService.reboot = 1
            Log.e("alarm", "coming in if")
            Log.e("alarm", "ALARM id " + intent.getIntExtra("alarmIdss", 1))
            //Start the RescheduleAlarmsService when booted up
            startRescheduleAlarmsService(context, intent)

        } else {
            Log.e("alarm", "coming in else")
            //Start the AlarmService
            if (intent.getBooleanExtra(RECURRING, false) == false)
                startAlarmService(context, intent)
            //Start the AlarmService for a recurring alarm set for today
            else if (alarmIsToday(intent))
                startAlarmService(context, intent)
        }
    }


    /**
     * Maps today's Calendar.DAY_OF_WEEK to the matching boolean extra. On a Wednesday, for
     * example, only the WEDNESDAY extra matters, and a missing extra means the alarm does not
     * ring.
     */
    private fun alarmIsToday(intent: Intent): Boolean {
        val today: Calendar = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        when (today.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> return intent.getBooleanExtra(SUNDAY, false)
            Calendar.MONDAY -> {
                Log.e("alarm", "monday " + intent.getBooleanExtra(MONDAY, false))
                return intent.getBooleanExtra(MONDAY, false)
            }
            Calendar.TUESDAY -> {
                Log.e("alarm", "tuesday " + intent.getBooleanExtra(TUESDAY, false))
                return intent.getBooleanExtra(TUESDAY, false)
            }
            Calendar.WEDNESDAY -> return intent.getBooleanExtra(WEDNESDAY, false)
            Calendar.THURSDAY -> return intent.getBooleanExtra(THURSDAY, false)
            Calendar.FRIDAY -> return intent.getBooleanExtra(FRIDAY, false)
            Calendar.SATURDAY -> return intent.getBooleanExtra(SATURDAY, false)
        }
        return false
    }

    private fun startAlarmService(context: Context, intent: Intent) {

        val intentService = Intent(context, AlarmService::class.java)
        val uri = intent.getStringExtra("uri")
        var id = intent.getIntExtra("alarm", 0)
        // Here a missing RECURRING extra defaults to true, whereas onReceive treated it as false.
        val recurring = intent.getBooleanExtra(RECURRING, true)

        intentService.putExtra("alarm", id)
        intentService.putExtra("rec", recurring)
        intentService.putExtra(TITLE, intent.getStringExtra(TITLE))
        intentService.putExtra("time", intent.getStringExtra("time1"))
        intentService.putExtra("URI1", uri)

        // From Android O on, a background start needs startForegroundService, which obliges the
        // service to call startForeground soon afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intentService);
        } else {
            context.startService(intentService);
        }

    }

    private fun startRescheduleAlarmsService(context: Context, intent: Intent) {

        // Any exception while building or starting the service is logged at debug level and then
        // dropped.
        try {
            val intentService = Intent(context, RescheduleAlarmsService::class.java)
            val uri = intent.getStringExtra("uri")
            var id = intent.getIntExtra("alarm", 0)
            val recurring = intent.getBooleanExtra(RECURRING, true)

            Log.e("alarm", "ALARM id " + intent.getIntExtra("alarmIdss", 1))
            Log.e("alarm", "monday " + intent.getBooleanExtra(MONDAY, false))
            Log.e("alarm", "tuesday " + intent.getBooleanExtra(TUESDAY, false))

            intentService.putExtra("alarm", id)
            intentService.putExtra("rec", recurring)
            intentService.putExtra(TITLE, intent.getStringExtra(TITLE))
            intentService.putExtra("time", intent.getStringExtra("time1"))
            intentService.putExtra("URI1", uri)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intentService);
            } else {
                context.startService(intentService);
            }
        } catch (e: Exception) {
            Log.d("TAG", e.toString())
        }
    }


    /**
     * These are the intent extra keys; senders must use these exact strings for onReceive and
     * alarmIsToday to find the values.
     */
    companion object {
        const val RECURRING = "RECURRING"
        const val MONDAY = "MONDAY"
        const val TUESDAY = "TUESDAY"
        const val WEDNESDAY = "WEDNESDAY"
        const val THURSDAY = "THURSDAY"
        const val FRIDAY = "FRIDAY"
        const val SATURDAY = "SATURDAY"
        const val SUNDAY = "SUNDAY"
        const val TITLE = "TITLE"
    }

}
