/*
 * Drives the alarm feature through its screens, database, receivers and services. Alarms are saved
 * either through the Alarm_Selection screen or written straight into DatabaseHandler. The tests
 * then check three things: the rows read back, the PendingIntents held by the shadow AlarmManager,
 * and the list that AlarmActivity draws. Robolectric starts nothing by itself, so a firing is
 * played by hand: a scheduled intent goes to AlarmBroadcastReceiver, and then the service it asked
 * for is built and started. Each test gets a fresh application with its own database and
 * preferences. The @Before step gives every media source a length and sets a default alarm tone.
 */
package com.example.clockwallpaper

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.clockwallpaper.Activity.AlarmActivity
import com.example.clockwallpaper.Activity.Alarm_Selection
import com.example.clockwallpaper.Activity.RingActivity
import com.example.clockwallpaper.BroadcastReciever.ActionReceiver
import com.example.clockwallpaper.BroadcastReciever.AlarmBroadcastReceiver
import com.example.clockwallpaper.Database.DatabaseHandler
import com.example.clockwallpaper.Services.AlarmService
import com.example.clockwallpaper.Services.EventService
import com.example.clockwallpaper.Services.RescheduleAlarmsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmsTest {
    /**
     * The application Robolectric builds for the running test; every database, preference file and
     * system service below is reached through it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarmManager get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The host's sounds: every media source plays for a second, and a default alarm tone is set. */
    @Before
    fun sounds() {
        // Every data source reports a 1000 ms length and no preparation delay. Without this, the
        // shadow MediaPlayer does not know what to do with a data source that the services set.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // The device's default alarm tone, read from Settings.System.ALARM_ALERT;
        // firedAlarmRingsWithNotificationStopAndSnooze writes null over it.
        Settings.System.putString(context.contentResolver, Settings.System.ALARM_ALERT, "content://media/internal/audio/media/1")
    }

    /**
     * Copies each stored alarm into a map by cursor position: 0 id, 1 title, 2 hour, 3 minute, 4
     * started, 5 Monday, 7 Wednesday, 12 recurring. Flags come back as 0 or 1, which is why the
     * assertions compare them with ints. The cursor is closed before returning.
     */
    private fun rows(): List<Map<String, Any?>> {
        val c = DatabaseHandler(context).readalldata()
        val out = ArrayList<Map<String, Any?>>()
        while (c.moveToNext()) out.add(mapOf("id" to c.getInt(0), "title" to c.getString(1), "hour" to c.getInt(2),
            "minute" to c.getInt(3), "started" to c.getInt(4), "mon" to c.getInt(5), "wed" to c.getInt(7), "rec" to c.getInt(12)))
        c.close()
        return out
    }

    /**
     * Opens Alarm_Selection, sets its TimePicker, lets setUp change other controls, then presses
     * addalarm. The default intent makes a new alarm; an intent carrying an existing alarm's
     * extras makes it an edit. The activity is returned so callers can check isFinishing.
     */
    private fun save(hour: Int, minute: Int, intent: Intent = Intent(context, Alarm_Selection::class.java), setUp: (Alarm_Selection) -> Unit = {}): Alarm_Selection {
        val selection = Robolectric.buildActivity(Alarm_Selection::class.java, intent).setup().get()
        selection.findViewById<TimePicker>(R.id.datePicker1).apply { this.hour = hour; this.minute = minute }
        setUp(selection)
        selection.findViewById<Button>(R.id.addalarm).performClick()
        return selection
    }

    /**
     * Stores alarm id at hour:30 titled Wake, without going through the selection screen. The
     * first false after recurring is the Monday flag: alarm 43 in the recycling test sets it and
     * shows the mon label. The remaining day flags are all false.
     */
    private fun store(id: Int, hour: Int, started: Boolean, recurring: Boolean = false) =
        DatabaseHandler(context).addAlarm(Alarm(id, hour, 30, started, recurring, false, false, false, false, false, false, false, "Wake"), context)

    /**
     * Builds AlarmActivity and forces a measure and layout at 1000×2000 px, so rows have view
     * holders that findViewHolderForAdapterPosition can return.
     */
    private fun alarmList(): RecyclerView {
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerview_alarms)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun oneShotAlarmIsStoredListedAndScheduled() {
        // A finishing activity shows that the screen closed itself after saving.
        assertTrue(save(7, 5).isFinishing)
        val row = rows().single()
        // The title field was left untouched, and the stored default is "Alarm".
        assertEquals("Alarm", row["title"])
        // 7:05 is stored as hour 7 and minute 5, switched on (1) and not repeating (0).
        assertEquals(listOf(7, 5, 1, 0), listOf(row["hour"], row["minute"], row["started"], row["rec"]))
        // single() also asserts that exactly one alarm was scheduled.
        val scheduled = shadowOf(alarmManager).scheduledAlarms.single()
        val fired = shadowOf(scheduled.operation).savedIntent
        assertEquals(AlarmBroadcastReceiver::class.java.name, fired.component!!.className)
        // The extra holds the time without padding, "7:05", while the list row checked below shows
        // "07:05".
        assertEquals("7:05", fired.getStringExtra("time1"))
        // Only the hour of day is compared, so the check holds whichever date the trigger falls
        // on.
        val trigger = Calendar.getInstance().apply { timeInMillis = scheduled.triggerAtTime }
        assertEquals(7, trigger[Calendar.HOUR_OF_DAY])

        val list = alarmList()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("07:05", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.alarm_time)).text)
    }

    @Test
    fun repeatingAlarmKeepsItsDaysAndIsSetDailyWithItsTime() {
        // Turns repeat on and picks Monday and Wednesday before the save.
        save(6, 0) { s ->
            s.findViewById<SwitchCompat>(R.id.repeatswitch).isChecked = true
            s.findViewById<android.view.View>(R.id.monday).performClick()
            s.findViewById<android.view.View>(R.id.wed).performClick()
        }
        val row = rows().single()
        assertEquals(listOf(1, 1, 1), listOf(row["rec"], row["mon"], row["wed"]))
        val scheduled = shadowOf(alarmManager).scheduledAlarms.single()
        // A repeating alarm is registered to fire once a day;
        // oneShotRingsOnceAndRepeatingAlarmRingsOnlyOnItsWeekdays covers how the receiver filters
        // by weekday.
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.interval)
        val fired = shadowOf(scheduled.operation).savedIntent
        assertTrue(fired.getBooleanExtra("RECURRING", false) && fired.getBooleanExtra("MONDAY", false))
        // With a default of true, this passes only when TUESDAY is present and false.
        assertFalse(fired.getBooleanExtra("TUESDAY", true))
        assertEquals("6:00", fired.getStringExtra("time1"))
    }

    @Test
    fun editingReplacesTheOldAlarmWithThePrefilledOneKeepingItsSoundVibrateAndSnooze() {
        // Alarm 42's extra settings are stored under keys built from its id: sound under "42",
        // vibrate under "Vibrate42", and snooze minutes under "42sn" in the Snooze11 file.
        store(42, 8, true)
        val prefs = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE)
        prefs.edit().putString("42", "content://media/internal/audio/media/42").putBoolean("Vibrate42", false).commit()
        val snooze = context.getSharedPreferences("Snooze11", Context.MODE_PRIVATE)
        snooze.edit().putInt("42sn", 7).commit()
        val list = alarmList()
        // Tapping the row's card starts the edit screen. Its intent carries the old alarm's
        // values, with the hour under timeh.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.card_alarm).performClick()
        val edit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(8, edit.getIntExtra("timeh", 0))
        // The same intent, pointed at Alarm_Selection, saves the alarm as 9:30.
        save(9, 30, edit.setClass(context, Alarm_Selection::class.java))
        val row = rows().single()
        // The edit replaces row 42 with a row under a new id. It keeps the title and copies sound,
        // vibrate and snooze to the new id's keys. The defaults true and 1 make the last two
        // checks fail if a key is missing.
        assertTrue(row["id"] != 42)
        assertEquals(listOf(9, "Wake"), listOf(row["hour"], row["title"]))
        assertEquals("content://media/internal/audio/media/42", prefs.getString("${row["id"]}", null))
        assertFalse(prefs.getBoolean("Vibrate${row["id"]}", true))
        assertEquals(7, snooze.getInt("${row["id"]}sn", 1))
    }

    @Test
    fun rowSwitchCancelsAndReschedulesWithItsTime() {
        // Alarm 42 is off and 43 is on; 43 is scheduled by hand so there is something to cancel.
        // Rows list 42 first, so position 0 is 42 and position 1 is 43.
        store(42, 8, false)
        store(43, 9, true)
        Alarm(43, 9, 30, true, false, false, false, false, false, false, false, false, "Wake").schedule(context)
        val list = alarmList()
        fun switch(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<SwitchCompat>(R.id.onoff)
        // Switching row 1 (alarm 43) off clears its started flag and cancels its PendingIntent.
        switch(1).isChecked = false
        assertEquals(listOf(0, 0), rows().map { it["started"] })
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        // Switching row 0 (alarm 42) on sets its flag and schedules it with its stored time, 8:30.
        switch(0).isChecked = true
        assertEquals(listOf(1, 0), rows().map { it["started"] })
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        assertEquals("8:30", fired.getStringExtra("time1"))
    }

    @Test
    fun rowDeleteAsksAndRemovesTheAlarm() {
        store(42, 8, true)
        val list = alarmList()
        // Delete asks first; btn_yes in the latest dialog confirms.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.delete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.btn_yes).performClick()
        assertTrue(rows().isEmpty())
        // The adapter already in the screen drops the row, with no rebuild of the screen.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun longPressOnlyAsksToDeleteAndARecycledRowKeepsEachAlarmsOwnState() {
        store(42, 8, false)
        // Alarm 43 is on and repeats on Monday only.
        DatabaseHandler(context).addAlarm(Alarm(43, 9, 30, true, true, true, false, false, false, false, false, false, "Wake"), context)
        val list = alarmList()
        val row = list.findViewHolderForAdapterPosition(0)!!
        // A long press is handled (true) and opens a dialog, and the check below shows it changed
        // no started flag.
        assertTrue(row.itemView.findViewById<android.view.View>(R.id.card_alarm).performLongClick())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        // The row that showed the switched-off alarm 42 is recycled for alarm 43, which is on.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binding the holder to position 1 plays RecyclerView reusing row 0's views for alarm 43.
        // Binding alone must change no flag and schedule nothing.
        adapter.bindViewHolder(row, 1)
        assertEquals(listOf(0, 1), rows().map { it["started"] })
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        fun shown(id: Int) = row.itemView.findViewById<android.view.View>(id).visibility
        // A repeating alarm shows its day label and hides the "once" label; the one-shot row shows
        // the reverse.
        assertEquals(listOf(android.view.View.VISIBLE, android.view.View.GONE), listOf(shown(R.id.mon), shown(R.id.once)))
        adapter.bindViewHolder(row, 0)
        assertEquals(listOf(android.view.View.GONE, android.view.View.VISIBLE), listOf(shown(R.id.mon), shown(R.id.once)))
        adapter.bindViewHolder(row, 1)

        // Alarm 43 switched off, then drawn again, shows its switch off.
        val switch = row.itemView.findViewById<SwitchCompat>(R.id.onoff)
        // Switches 43 off through the reused row; the next bind must show the stored off state.
        switch.isChecked = false
        adapter.bindViewHolder(row, 1)
        assertFalse(switch.isChecked)
    }

    @Test
    fun firedAlarmRingsWithNotificationStopAndSnooze() {
        // A phone with no default alarm sound.
        Settings.System.putString(context.contentResolver, Settings.System.ALARM_ALERT, null)
        // Saves a new one-shot alarm at 7:05.
        save(7, 5)
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        // Hands the scheduled intent to the receiver, as AlarmManager would at trigger time.
        AlarmBroadcastReceiver().onReceive(context, fired)
        // Takes the service intent that the receiver started.
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(AlarmService::class.java.name, start.component!!.className)
        // Builds the service and runs onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(AlarmService::class.java, start).create().startCommand(0, 1)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(nm).allNotifications.single()
        assertEquals("7:05", shadowOf(shown).contentText)
        assertEquals(RingActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // The notification's actions come in this order, so actions[0] below is Stop.
        assertEquals(listOf("Stop", "Snooze"), shown.actions.map { it.title })

        // Stop from the notification marks the one-shot alarm off.
        ActionReceiver().onReceive(context, shadowOf(shown.actions[0].actionIntent).savedIntent)
        assertEquals(0, rows().single()["started"])
    }

    @Test
    fun ringStopMarksOneShotOffAndSnoozeSchedulesStoredMinutesAhead() {
        // Alarm 42 is stored as on and not repeating. The ring screen gets its id, rec false,
        // title and time as extras.
        store(42, 8, true)
        val ring = Intent(context, RingActivity::class.java).putExtra("alarm", 42).putExtra("rec", false)
            .putExtra("title", "Wake").putExtra("time", "8:30")
        val stopped = Robolectric.buildActivity(RingActivity::class.java, ring).setup().get()
        stopped.findViewById<Button>(R.id.Stop).performClick()
        assertEquals(0, rows().single()["started"])
        assertTrue(stopped.isFinishing)

        // Gives alarm 42 a snooze of 7 minutes.
        context.getSharedPreferences("Snooze11", Context.MODE_PRIVATE).edit().putInt("42sn", 7).commit()
        // Read before the tap, so the expected trigger is before plus 7 minutes. Comparing minutes
        // of the day ignores the seconds. For example, before at 23:56 gives 00:03 on both sides,
        // that is 3.
        val before = System.currentTimeMillis()
        Robolectric.buildActivity(RingActivity::class.java, ring).setup().get().findViewById<Button>(R.id.snooze).performClick()
        val snoozed = shadowOf(alarmManager).scheduledAlarms.single()
        val expected = Calendar.getInstance().apply { timeInMillis = before; add(Calendar.MINUTE, 7) }
        val at = Calendar.getInstance().apply { timeInMillis = snoozed.triggerAtTime }
        assertEquals(expected[Calendar.HOUR_OF_DAY] * 60 + expected[Calendar.MINUTE], at[Calendar.HOUR_OF_DAY] * 60 + at[Calendar.MINUTE])
    }

    @Test
    fun bootReschedulesOnlyStartedAlarms() {
        store(1, 8, true)
        store(2, 9, false)
        // A boot broadcast makes the receiver start RescheduleAlarmsService.
        AlarmBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RescheduleAlarmsService::class.java.name, start.component!!.className)
        Robolectric.buildService(RescheduleAlarmsService::class.java, start).create().startCommand(0, 1)
        // Only alarm 1, the started one, is scheduled again; its id travels in the "alarm" extra.
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        assertEquals(1, fired.getIntExtra("alarm", 0))
        // Sets the static AlarmService.reboot back to 0 at the end.
        AlarmService.reboot = 0
    }

    @Test
    fun sameTimeOneShotIsAbsorbedByTheStoredAlarm() {
        // Alarm 42 repeats at 8:30, and a one-shot alarm is then saved for the same time.
        store(42, 8, true, recurring = true)
        save(8, 30)
        // No second row is added; 42 is kept, and its schedule now carries RECURRING false.
        assertEquals(42, rows().single()["id"])
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        assertEquals(42, fired.getIntExtra("alarm", 0))
        assertFalse(fired.getBooleanExtra("RECURRING", true))
    }

    @Test
    fun sameTimeRepeatingAlarmIsAbsorbedByTheStoredAlarm() {
        store(42, 8, true)
        // This time the alarm saved at 8:30 repeats on Monday.
        save(8, 30) { s ->
            s.findViewById<SwitchCompat>(R.id.repeatswitch).isChecked = true
            s.findViewById<android.view.View>(R.id.monday).performClick()
        }
        // No second row is added; 42 is kept, and its schedule now repeats on Monday.
        assertEquals(42, rows().single()["id"])
        val fired = shadowOf(shadowOf(alarmManager).scheduledAlarms.single().operation).savedIntent
        assertTrue(fired.getBooleanExtra("RECURRING", false) && fired.getBooleanExtra("MONDAY", false))
    }

    @Test
    fun repeatOffAndOnClearsTheChosenDays() {
        // Monday is picked, repeat is switched off and on, and Monday is tapped again. If the off
        // step had kept Monday picked, the second tap would unpick it and mon would be stored as
        // 0.
        save(6, 0) { s ->
            val repeat = s.findViewById<SwitchCompat>(R.id.repeatswitch)
            repeat.isChecked = true
            s.findViewById<android.view.View>(R.id.monday).performClick()
            repeat.isChecked = false
            repeat.isChecked = true
            s.findViewById<android.view.View>(R.id.monday).performClick()
        }
        assertEquals(listOf(1, 1), rows().single().let { listOf(it["rec"], it["mon"]) })
    }

    @Test
    fun oneShotRingsOnceAndRepeatingAlarmRingsOnlyOnItsWeekdays() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0 is never used.
        val today = arrayOf("", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")[Calendar.getInstance()[Calendar.DAY_OF_WEEK]]
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A one-shot alarm rings whatever day it is.
        AlarmBroadcastReceiver().onReceive(context, Intent().putExtra("RECURRING", false).putExtra(today, true))
        assertEquals(AlarmService::class.java.name, app.nextStartedService.component!!.className)
        // That broadcast started exactly one service.
        assertNull(app.nextStartedService)
        // A repeating alarm with today's flag false starts nothing; with the flag true, it starts
        // AlarmService.
        AlarmBroadcastReceiver().onReceive(context, Intent().putExtra("RECURRING", true).putExtra(today, false))
        assertNull(app.nextStartedService)
        AlarmBroadcastReceiver().onReceive(context, Intent().putExtra("RECURRING", true).putExtra(today, true))
        assertEquals(AlarmService::class.java.name, app.nextStartedService.component!!.className)
    }

    @Test
    fun aNewRingReleasesTheSoundBeforeItAndALostSoundRingsTheDefault() {
        val players = ArrayList<MediaPlayer>()
        // Records each MediaPlayer that either service creates.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val lost = Uri.parse("content://media/external/audio/media/99")
        // Setting this URI as a data source throws IOException. Alarm 42's stored sound points at
        // it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, lost), java.io.IOException("deleted"))
        context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit().putString("42", lost.toString()).commit()
        // Starts the service twice in a row. Only two players may have left IDLE: the first ring's
        // player, released (END), and the second ring's player, playing (STARTED). The rest is
        // done both for AlarmService and for EventService.
        fun ringTwice(service: ServiceController<*>) {
            players.clear()
            service.create().startCommand(0, 1).startCommand(0, 2)
            // The lost sound's player never got past IDLE.
            val rung = players.map { shadowOf(it).state }.filter { it != ShadowMediaPlayer.State.IDLE }
            assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.STARTED), rung)
            service.destroy()
        }
        // The intent carries only the alarm id, so the sound is looked up under key "42".
        val ring = Intent().putExtra("alarm", 42)
        ringTwice(Robolectric.buildService(AlarmService::class.java, ring))
        ringTwice(Robolectric.buildService(EventService::class.java, ring))
    }

    @Test
    fun eachRingStopsItselfElevenMinutesAfterItStarted() {
        // One hour of media, so the sound cannot end before the 11-minute limit.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val ring = Intent(context, AlarmService::class.java).putExtra("alarm", 42)
        // The first ring starts at minute 0 and is stopped from its ring screen.
        val first = Robolectric.buildService(AlarmService::class.java, ring).create().startCommand(0, 1)
        val screen = Intent(context, RingActivity::class.java).putExtra("alarm", 42)
        val stop = Robolectric.buildActivity(RingActivity::class.java, screen).setup()
        stop.get().findViewById<Button>(R.id.Stop).performClick()
        stop.pause().stop().destroy()
        first.destroy()
        // Empties the started and stopped service records, so later checks see only the second
        // ring.
        app.clearStartedServices(); while (app.nextStoppedService != null) Unit

        // The second ring starts at minute 5, while the first ring's 11-minute mark is still
        // pending at minute 11.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5))
        Robolectric.buildService(AlarmService::class.java, ring).create().startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(7))
        // At minute 12, past the first ring's mark, nothing has been stopped: the first ring's
        // timer must not stop the second ring.
        assertNull(app.nextStoppedService)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5))
        // At minute 17, past minute 16 (5 + 11), the second ring has stopped itself.
        assertEquals(AlarmService::class.java.name, app.nextStoppedService.component!!.className)
    }
}
