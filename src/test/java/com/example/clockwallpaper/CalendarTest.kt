/*
 * Tests the calendar tab of Navigation. Each test opens the tab, then taps days in the
 * ExpCalendarView month view by finding their text cells. It fills in the event field and presses
 * save, edit or delete, then checks toasts, the event table, the day marks and AlarmManager.
 * AppTestRunner is needed so the sun.bob calendar classes load inside Robolectric. The month on
 * screen is tracked in shown, and only tap keeps it in step, so days must always be changed
 * through tap. Reminders are followed from the scheduled intent through EventBroadcast and
 * EventService to the notification's action; boot rescheduling goes through
 * RescheduleEventService.
 */
package com.example.clockwallpaper

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.example.clockwallpaper.Activity.Navigation
import com.example.clockwallpaper.BroadcastReciever.EventAction
import com.example.clockwallpaper.BroadcastReciever.EventBroadcast
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.Services.EventService
import com.example.clockwallpaper.Services.RescheduleEventService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import sun.bob.mcalendarview.views.ExpCalendarView
import java.util.Calendar

@RunWith(AppTestRunner::class)
class CalendarTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var screen: Navigation
    private val calendar get() = screen.findViewById<ExpCalendarView>(R.id.calendar_exp)
    private val event get() = screen.findViewById<EditText>(R.id.edt_event)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Idles after the click so posted work, such as toasts and dialogs, has run before any check.
     */
    private fun click(id: Int) { screen.findViewById<View>(id).performClick(); idle() }

    @Before
    fun openCalendarTab() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A phone with no default alarm sound.
        Settings.System.putString(context.contentResolver, Settings.System.ALARM_ALERT, null)
        // Builds Navigation and selects the calendar item in the bottom bar; idling lets the tab's
        // fragment appear.
        screen = Robolectric.buildActivity(Navigation::class.java).setup().get()
        screen.findViewById<BottomNavigationView>(R.id.bottomnav).selectedItemId = R.id.nav_calender
        idle()
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly, such as a day
     * number or the ">" and "<" month arrows.
     */
    private fun cell(view: View, text: String): View? =
        if (view is TextView && view.text == text) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { cell(view.getChildAt(it), text) } else null

    /** The month that the month view shows. */
    private val shown = Calendar.getInstance()

    /** Taps a day, moving the month view to its month first. */
    private fun tap(day: Calendar) {
        // Months between the target day and the shown month. For example, shown in December and
        // day in the next January gives 1*12 + 0 - 11 = 1, so ">" is tapped once.
        val months = (day[Calendar.YEAR] - shown[Calendar.YEAR]) * 12 + day[Calendar.MONTH] - shown[Calendar.MONTH]
        repeat(Math.abs(months)) { cell(calendar, if (months > 0) ">" else "<")!!.performClick() }
        // Records the new month; the day of month is set to 1 so it does not matter in later sums.
        shown.set(day[Calendar.YEAR], day[Calendar.MONTH], 1)
        cell(calendar, day[Calendar.DAY_OF_MONTH].toString())!!.performClick()
        idle()
    }

    private fun dayFromNow(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
    /**
     * isMarked takes the month from 1 to 12, and Calendar.MONTH runs from 0 to 11, hence the +1.
     */
    private fun marked(day: Calendar) = calendar.isMarked(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH])
    /**
     * use closes the cursor after counting.
     */
    private fun events(): Int = DatabaseHandler(context).readallevents().use { it.count }

    private fun saveEvent(day: Calendar, text: String, remindAt: Int? = null) {
        tap(day)
        // The switch is on only when a reminder hour is given. Turning it on opens a
        // TimePickerDialog, which is set to remindAt:30 and confirmed.
        screen.findViewById<SwitchCompat>(R.id.eventswitch).isChecked = remindAt != null
        if (remindAt != null) {
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(remindAt, 30)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        event.setText(text)
        click(R.id.buttonSave)
    }

    private val alarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Test
    fun eventOnFutureDayIsStoredAndMarked() {
        val day = dayFromNow(2)
        saveEvent(day, "Dentist")
        assertEquals("Event added", ShadowToast.getTextOfLatestToast())
        assertEquals(1, events())
        assertTrue(marked(day))
        // The mark stays after moving to another day.
        tap(dayFromNow(3))
        assertTrue(marked(day))
    }

    @Test
    fun eachDateHasItsOwnEvent() {
        // Both dates are in next year, so neither is refused as past.
        val year = Calendar.getInstance()[Calendar.YEAR] + 1
        val january11 = Calendar.getInstance().apply { set(year, Calendar.JANUARY, 11) }
        val november1 = Calendar.getInstance().apply { set(year, Calendar.NOVEMBER, 1) }
        saveEvent(january11, "Dentist")
        tap(november1)
        // A day with no event shows an empty field, with no text left over from January 11.
        assertEquals("", event.text.toString())
        saveEvent(november1, "Party")
        assertEquals(2, events())
    }

    @Test
    fun pastDayIsRefused() {
        saveEvent(dayFromNow(-1), "Too late")
        assertEquals("Cannot add event on Past date", ShadowToast.getTextOfLatestToast())
        assertEquals(0, events())
    }

    @Test
    fun editUpdatesTheEventText() {
        val day = dayFromNow(2)
        saveEvent(day, "Dentist")
        tap(day)
        assertEquals("Dentist", event.text.toString())
        event.setText("Doctor")
        click(R.id.edit)
        assertEquals("Event updated", ShadowToast.getTextOfLatestToast())
        // Leaves the day and comes back, so the text is read from the store again.
        tap(dayFromNow(3)); tap(day)
        assertEquals("Doctor", event.text.toString())
    }

    @Test
    fun deleteRemovesTheEventItsMarkAndItsReminderOnlyOnAnEventDay() {
        val day = dayFromNow(2)
        saveEvent(day, "Dentist", remindAt = 9)
        tap(day)
        // Day 3 has no event, so delete there only shows a toast.
        tap(dayFromNow(3))
        click(R.id.delete)
        assertEquals("No Pending Events", ShadowToast.getTextOfLatestToast())
        tap(day)
        click(R.id.delete)
        // On the event day, delete asks first; btn_yes confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(0, events())
        assertFalse(marked(day))
        assertEquals("", event.text.toString())
        // Deleting also cancels the event's reminder.
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
    }

    @Test
    fun reminderIsScheduledDeliveredAndStopped() {
        val day = dayFromNow(2)
        saveEvent(day, "Dentist", remindAt = 9)
        assertEquals(1, events())

        val scheduled = shadowOf(alarmManager).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = scheduled.triggerAtTime }
        // The reminder fires on the event's day at the picked 9:30.
        assertEquals(listOf(day[Calendar.DAY_OF_MONTH], 9, 30), listOf(at[Calendar.DAY_OF_MONTH], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))

        // Hands the scheduled intent to the receiver by hand, as AlarmManager would.
        EventBroadcast().onReceive(context, shadowOf(scheduled.operation).savedIntent)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val start = app.nextStartedService
        assertEquals(EventService::class.java.name, start.component!!.className)
        Robolectric.buildService(EventService::class.java, start).create().startCommand(0, 1)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("Reminder", shadowOf(shown).contentTitle)
        assertEquals("Dentist", shadowOf(shown).contentText)
        // The notification's first action stops EventService.
        EventAction().onReceive(context, shadowOf(shown.actions[0].actionIntent).savedIntent)
        assertEquals(EventService::class.java.name, app.nextStoppedService.component!!.className)
    }

    @Test
    fun bootSetsOnlyTheFutureRemindersAgainAndStops() {
        saveEvent(dayFromNow(2), "Dentist", remindAt = 9)
        // Cancels the first reminder, so any scheduled alarm after boot comes from the reschedule
        // service.
        alarmManager.cancel(shadowOf(alarmManager).scheduledAlarms.single().operation)
        saveEvent(dayFromNow(3), "No reminder")
        // A past event with a reminder flag set under its "<key>event" preference; the service
        // must skip it.
        DatabaseHandler(context).addevents("20200101", "Past", "2020,1,1", "9,30")
        context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("20200101event", true).commit()

        EventBroadcast().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RescheduleEventService::class.java.name, start.component!!.className)
        val service = Robolectric.buildService(RescheduleEventService::class.java, start).create().startCommand(0, 1).get()
        // single() shows only the future event with a reminder is set again; the event text
        // travels in the "Time" extra.
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        assertEquals("Dentist", fired.getStringExtra("Time"))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
