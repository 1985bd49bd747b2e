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
    private fun click(id: Int) { screen.findViewById<View>(id).performClick(); idle() }

    @Before
    fun openCalendarTab() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Settings.System.putString(context.contentResolver, Settings.System.ALARM_ALERT, "content://media/internal/audio/media/1")
        screen = Robolectric.buildActivity(Navigation::class.java).setup().get()
        screen.findViewById<BottomNavigationView>(R.id.bottomnav).selectedItemId = R.id.nav_calender
        idle()
    }

    private fun cell(view: View, text: String): View? =
        if (view is TextView && view.text == text) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { cell(view.getChildAt(it), text) } else null

    /** Taps a day, moving the month view to its month first. */
    private fun tap(day: Calendar) {
        val shown = Calendar.getInstance()
        val months = (day[Calendar.YEAR] - shown[Calendar.YEAR]) * 12 + day[Calendar.MONTH] - shown[Calendar.MONTH]
        repeat(Math.abs(months)) { cell(calendar, if (months > 0) ">" else "<")!!.performClick() }
        cell(calendar, day[Calendar.DAY_OF_MONTH].toString())!!.performClick()
        idle()
    }

    private fun dayFromNow(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
    private fun marked(day: Calendar) = calendar.isMarked(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH])
    private fun events(): Int = DatabaseHandler(context).readallevents().use { it.count }

    private fun saveEvent(day: Calendar, text: String) {
        tap(day)
        event.setText(text)
        click(R.id.buttonSave)
    }

    @Test
    fun eventOnFutureDayIsStoredAndMarked() {
        val day = dayFromNow(2)
        saveEvent(day, "Dentist")
        assertEquals("Event added", ShadowToast.getTextOfLatestToast())
        assertEquals(1, events())
        assertTrue(marked(day))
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
        tap(dayFromNow(3)); tap(day)
        assertEquals("Doctor", event.text.toString())
    }

    @Test
    fun deleteRemovesTheEventAndItsMark() {
        val day = dayFromNow(2)
        saveEvent(day, "Dentist")
        tap(day)
        click(R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertEquals(0, events())
        assertFalse(marked(day))
        assertEquals("", event.text.toString())
    }

    @Test
    fun reminderIsScheduledDeliveredAndStopped() {
        val day = dayFromNow(2)
        tap(day)
        screen.findViewById<SwitchCompat>(R.id.eventswitch).isChecked = true
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(9, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        event.setText("Dentist")
        click(R.id.buttonSave)
        assertEquals(1, events())

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val scheduled = shadowOf(alarmManager).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = scheduled.triggerAtTime }
        assertEquals(listOf(day[Calendar.DAY_OF_MONTH], 9, 30), listOf(at[Calendar.DAY_OF_MONTH], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))

        EventBroadcast().onReceive(context, shadowOf(scheduled.operation).savedIntent)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val start = app.nextStartedService
        assertEquals(EventService::class.java.name, start.component!!.className)
        Robolectric.buildService(EventService::class.java, start).create().startCommand(0, 1)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("Reminder", shadowOf(shown).contentTitle)
        assertEquals("Dentist", shadowOf(shown).contentText)
        EventAction().onReceive(context, shadowOf(shown.actions[0].actionIntent).savedIntent)
        assertEquals(EventService::class.java.name, app.nextStoppedService.component!!.className)
    }

    @Test
    fun bootSetsStoredEventsAgain() {
        val day = dayFromNow(2)
        DatabaseHandler(context).addevents("20300101", "Dentist",
            "${day[Calendar.YEAR]},${day[Calendar.MONTH] + 1},${day[Calendar.DAY_OF_MONTH]}", "9,30")
        EventBroadcast().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RescheduleEventService::class.java.name, start.component!!.className)
        Robolectric.buildService(RescheduleEventService::class.java, start).create().startCommand(0, 1)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        assertEquals("Dentist", fired.getStringExtra("Time"))
    }
}
