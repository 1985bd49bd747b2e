/*
 * Holds one alarm's time, weekday flags and title, and turns them into AlarmManager broadcasts
 * aimed at AlarmBroadcastReceiver. Each scheduling method packs the alarm data into intent extras
 * and wraps it in a PendingIntent whose request code is the alarm id. It then picks the next
 * occurrence of hour:minute and registers either one exact wake-up alarm or a daily repeating one.
 * schedule acts only when isStarted is already true, schedule2 always schedules, and reschedule
 * takes every value as parameters. cancelAlarm removes the registration by rebuilding a matching
 * PendingIntent. Toasts are skipped while AlarmService.reboot equals 1, except in reschedule.
 */
package com.example.clockwallpaper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.example.clockwallpaper.BroadcastReciever.AlarmBroadcastReceiver
import com.example.clockwallpaper.Services.AlarmService

import java.util.Calendar

class Alarm {
    /**
     * Request code for every PendingIntent built here, and also sent under the "alarm" extra. Two
     * alarms sharing an id replace or cancel each other's registration.
     */
    var alarmId = 0
    @JvmField
    var hour = 0
    @JvmField
    var minute = 0
    /**
     * Gate for schedule, which registers nothing unless this is true. schedule2 and reschedule set
     * it, and cancelAlarm clears it.
     */
    var isStarted = false
    /**
     * Chooses setRepeating with a one-day interval over a single setExact trigger.
     */
    var isRecurring = false
    /**
     * The weekday flags are only copied into extras. The scheduling here does not read them, so
     * AlarmManager is asked to fire every day regardless of which flags are set.
     */
    var isMonday = false
    var isTuesday = false
    var isWednesday = false
    var isThursday = false
    var isFriday = false
    var isSaturday = false
    var isSunday = false
    var title: String? = null
    /**
     * Sent unchanged under the "URI" extra by every scheduling method, including reschedule, which
     * otherwise takes its values from parameters.
     */
    var uri = "zsd"

    /**
     * Leaves every field at its default, with alarmId 0 and isStarted false.
     */
    constructor() {}
    /**
     * Sets every field except uri, which keeps its default.
     */
    constructor(
        alarmId: Int,
        hour: Int,
        minute: Int,
        isStarted: Boolean,
        isRecurring: Boolean,
        isMonday: Boolean,
        isTuesday: Boolean,
        isWednesday: Boolean,
        isThursday: Boolean,
        isFriday: Boolean,
        isSaturday: Boolean,
        isSunday: Boolean,
        title: String?
    ) {
        this.alarmId = alarmId
        this.hour = hour
        this.minute = minute
        this.isStarted = isStarted
        this.isRecurring = isRecurring
        this.isMonday = isMonday
        this.isTuesday = isTuesday
        this.isWednesday = isWednesday
        this.isThursday = isThursday
        this.isFriday = isFriday
        this.isSaturday = isSaturday
        this.isSunday = isSunday
        this.title = title
    }

    /**
     * Extras play no part in PendingIntent matching, so a bare intent with the same receiver and
     * request code alarmId finds the one set when scheduling. Only isStarted is cleared; the
     * other fields stay as they were.
     */
    fun cancelAlarm(context: Context, alarmId: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        // The request code comes from the parameter, not the alarmId field, so the caller must
        // pass the id that was used when scheduling.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context, alarmId,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
        )
        // Only the alarm registration is removed; the fields on this object keep their values for
        // a later schedule call.
        isStarted = false
    }

    fun schedule(context: Context) {
        val alarmManager: AlarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        intent.putExtra("RECURRING", isRecurring)
        intent.putExtra("MONDAY", isMonday)
        intent.putExtra("TUESDAY", isTuesday)
        intent.putExtra("WEDNESDAY", isWednesday)
        intent.putExtra("THURSDAY", isThursday)
        intent.putExtra("FRIDAY", isFriday)
        intent.putExtra("SATURDAY", isSaturday)
        intent.putExtra("SUNDAY", isSunday)
        intent.putExtra("TITLE", title)
        intent.putExtra("URI", uri)
        // The id also travels as an extra, because the request code itself is not delivered to the
        // receiver.
        intent.putExtra("alarm", alarmId)
        if (AlarmService.snooze1 == 1) {
            // %02d pads only the minutes, so hour 7 and minute 5 give "7:05".
            intent.putExtra("time1", String.format("%d:%02d", hour, minute))
        } else {
            intent.putExtra("time1", String.format("%d:%02d", hour, minute))
        }

        // FLAG_UPDATE_CURRENT puts these extras into an existing PendingIntent with this request
        // code. A mutability flag is required from API 31 on.
        val pendingIntent = PendingIntent.getBroadcast(
            context, alarmId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Starts from the current moment and overwrites the time of day, so the date stays today's
        // in the default time zone.
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        // Zeroing seconds and milliseconds makes the alarm land exactly on the minute.
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // If the time has already passed today, fire tomorrow instead
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            // Calendar is lenient by default, so day 31 plus one rolls into the next month.
            // Example: at 14:30 an alarm for 09:00 moves to tomorrow 09:00. One for 14:30 also
            // moves to tomorrow, because the check uses <=.
            calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 1
        }
        // Nothing is scheduled unless the alarm is already marked started, so a fresh Alarm from
        // the empty constructor does nothing here.
        if (isStarted) {
            var message: String? = null
            // A reboot value of 1 suppresses the toast but not the scheduling below.
            if (AlarmService.reboot != 1) {
                if (!isRecurring) {
                    try {
                        // The format string holds no specifiers, so the extra arguments are
                        // ignored and the toast shows the fixed text.
                        message =
                            String.format(
                                "One Time Alarm Scheduled",
                                title,
                                calendar[Calendar.DAY_OF_WEEK],
                                hour,
                                minute,
                                alarmId
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                } else {
                    message = String.format("Recurring AlarmScheduled", title, hour, minute, alarmId)
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
            if (isRecurring) {
                // The first trigger is the computed time, then one every INTERVAL_DAY after it.
                // Repeating alarms may be delivered inexactly on newer Android versions.
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent
                )
            } else {
                // Fires once at that wall-clock time and, because the type is RTC_WAKEUP, wakes
                // the device to do so.
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    pendingIntent
                )
            }
            isStarted = true
        }
    }

    /**
     * Builds the same intent and trigger time as schedule, but schedules whatever isStarted is and
     * marks the alarm started afterwards.
     */
    fun schedule2(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        intent.putExtra("RECURRING", isRecurring)
        intent.putExtra("MONDAY", isMonday)
        intent.putExtra("TUESDAY", isTuesday)
        intent.putExtra("WEDNESDAY", isWednesday)
        intent.putExtra("THURSDAY", isThursday)
        intent.putExtra("FRIDAY", isFriday)
        intent.putExtra("SATURDAY", isSaturday)
        intent.putExtra("SUNDAY", isSunday)
        intent.putExtra("TITLE", title)
        intent.putExtra("URI", uri)
        intent.putExtra("alarm", alarmId)
        if (AlarmService.snooze1 == 1) {
            intent.putExtra("time1", String.format("%d:%02d", hour, minute))
        } else {
            intent.putExtra("time1", String.format("%d:%02d", hour, minute))
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context, alarmId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // If the time has already passed today, fire tomorrow instead
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 1
        }
        if (!isRecurring) {
            var message: String? = null
            // The toast is shown only when reboot is not 1; the alarm is set either way.
            if (AlarmService.reboot != 1) {
                try {
                    message = String.format(
                        "One Time Alarm Scheduled",
                        title,
                        calendar[Calendar.DAY_OF_WEEK],
                        hour,
                        minute,
                        alarmId
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                pendingIntent
            )
        } else {
            if (AlarmService.reboot != 1) {
                val message = String.format("Recurring AlarmScheduled", title, hour, minute, alarmId)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            // Same daily repeating registration as in schedule, anchored at the computed first
            // trigger.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        }
        // Set even when isStarted was false before the call, unlike schedule.
        isStarted = true
    }

    /**
     * Builds the intent from the parameters rather than the fields, except uri. The time goes
     * under "time1", as in schedule, and again under "Time2". Toasts show whatever
     * AlarmService.reboot is.
     */
    fun reschedule(
        context: Context,
        alarmId: Int,
        hour: Int,
        minute: Int,
        recurring: Boolean,
        mon: Boolean,
        tue: Boolean,
        wed: Boolean,
        th: Boolean,
        fri: Boolean,
        sa: Boolean,
        sun: Boolean,
        tit: String
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        intent.putExtra("RECURRING", recurring)
        intent.putExtra("MONDAY", mon)
        intent.putExtra("TUESDAY", tue)
        intent.putExtra("WEDNESDAY", wed)
        intent.putExtra("THURSDAY", th)
        intent.putExtra("FRIDAY", fri)
        intent.putExtra("SATURDAY", sa)
        intent.putExtra("SUNDAY", sun)
        intent.putExtra("TITLE", tit)
        intent.putExtra("URI", uri)
        intent.putExtra("alarm", alarmId)
        intent.putExtra("time1", String.format("%d:%02d", hour, minute))
        // "Time2" skips padding, so hour 7 and minute 5 give "7:5" here while "time1" holds
        // "7:05".
        intent.putExtra("Time2", hour.toString() + ":" + minute)
        // Passing an existing id reuses that PendingIntent, so its extras and its trigger are
        // overwritten.
        val pendingIntent = PendingIntent.getBroadcast(
            context, alarmId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // If the time has already passed today, fire tomorrow instead
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 1
        }
        // recurring chooses between a daily repeating alarm and one exact trigger, as isRecurring
        // does in schedule.
        if (recurring) {
            val message =
                String.format("Recurring Alarm scheduled", title, hour, minute, alarmId)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent
            )
        } else {
            var message: String? = null
            try {
                message = String.format(
                    "One Time Alarm scheduled", title, calendar[Calendar.DAY_OF_WEEK],
                    hour, minute, alarmId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                pendingIntent
            )
        }
        // Only isStarted changes on this object; hour, minute, title and the flags keep their old
        // values.
        isStarted = true
    }
}
