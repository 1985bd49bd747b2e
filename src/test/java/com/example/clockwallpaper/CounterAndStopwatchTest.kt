/*
 * Drives the countdown tab and the stopwatch through Robolectric, with the main looper paused so
 * that timers only fire when the test moves the clock forward. The helper tab builds a fresh
 * Navigation and switches its bottom bar. The helper pickers finds the NumberPickers inside the
 * time dialog. runStopwatch holds one start, pause and reset sequence, which the standalone
 * StopWatchActivity and the stopwatch tab must both pass. The last test checks that the dial's
 * redraw runnable is queued again after a pause and resume.
 */
package com.example.clockwallpaper

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.example.clockwallpaper.Activity.Navigation
import com.example.clockwallpaper.Activity.StopWatchActivity
import com.example.clockwallpaper.Fragments.StopWatchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CounterAndStopwatchTest {
    /**
     * idleFor runs every main-looper task that falls due within the span and moves the clock
     * forward, so advance(3) lets three seconds of countdown ticks and the finish callback run.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    private fun tab(item: Int): Navigation {
        val navigation = Robolectric.buildActivity(Navigation::class.java).setup().get()
        navigation.findViewById<BottomNavigationView>(R.id.bottomnav).selectedItemId = item
        // Setting selectedItemId posts the fragment swap, and idling runs it, so the tab's views
        // exist before the caller looks them up.
        shadowOf(Looper.getMainLooper()).idle()
        return navigation
    }

    /**
     * This is a depth-first walk that returns the pickers in view-tree order. Index 2 is the one
     * the tests treat as seconds: setting it to 3 shows "00 : 00 : 03".
     */
    private fun pickers(view: View): List<NumberPicker> =
        if (view is NumberPicker) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) } else emptyList()

    @Test
    fun counterRefusesZeroThenCountsDownToDoneAndResets() {
        val screen = tab(R.id.nav_counter)
        fun text(id: Int) = screen.findViewById<TextView>(id)
        // With no time picked, Start must refuse with a toast instead of starting a count.
        text(R.id.start).performClick()
        assertEquals("Please pick a time first", ShadowToast.getTextOfLatestToast())

        text(R.id.tv_picktime).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        pickers(dialog.window!!.decorView)[2].value = 3
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This idle lets whatever the OK button posted update the label before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00 : 00 : 03", text(R.id.tv_picktime).text)

        text(R.id.start).performClick()
        // After one simulated second the display reads under ten seconds and the circular progress
        // has moved above zero.
        advance(1)
        assertTrue(text(R.id.tv_TextMinute).text.startsWith("00:00:0"))
        assertTrue(screen.findViewById<android.widget.ProgressBar>(R.id.progressBarCircle).progress > 0)
        // Three more seconds pass the 3-second total, so the finish path has run: the label reads
        // Done and Start is enabled again.
        advance(3)
        assertEquals("Done", text(R.id.tv_picktime).text)
        assertTrue(text(R.id.start).isEnabled)

        text(R.id.reset).performClick()
        assertEquals("Pick a Time", text(R.id.tv_picktime).text)
        assertEquals("00:00:00", text(R.id.tv_TextMinute).text)
    }

    @Test
    fun leavingTheTimerTabStopsItsCountdown() {
        val screen = tab(R.id.nav_counter)
        screen.findViewById<TextView>(R.id.tv_picktime).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        pickers(dialog.window!!.decorView)[2].value = 3
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<TextView>(R.id.start).performClick()
        // The tab changes before any time passes. Five seconds is longer than the 3-second
        // countdown, so a countdown that kept running would have reached its end by then. The test
        // checks that the vibrator is off after that span.
        screen.findViewById<BottomNavigationView>(R.id.bottomnav).selectedItemId = R.id.nav_timer
        advance(5)
        assertFalse(shadowOf(screen.getSystemService(Vibrator::class.java)).isVibrating)
    }

    private fun runStopwatch(screen: android.app.Activity) {
        fun view(id: Int) = screen.findViewById<TextView>(id)
        // Before the first start, Pause is hidden and the display reads zero.
        assertEquals(listOf(View.GONE, "00:00:00"), listOf(view(R.id.pause).visibility, view(R.id.textStop).text.toString()))
        view(R.id.start).performClick()
        advance(2)
        // Pausing after two simulated seconds must freeze the display at 00:00:02. Three more
        // seconds then leave it unchanged.
        view(R.id.pause).performClick()
        val shown = view(R.id.textStop).text.toString()
        assertEquals("00:00:02", shown)
        advance(3)
        assertEquals(shown, view(R.id.textStop).text.toString())
        view(R.id.reset).performClick()
        assertEquals("00:00:00", view(R.id.textStop).text.toString())
        assertEquals(View.VISIBLE, view(R.id.start).visibility)
    }

    @Test
    fun stopwatchActivityStartsPausesAndResets() {
        runStopwatch(Robolectric.buildActivity(StopWatchActivity::class.java).setup().get())
    }

    @Test
    fun stopwatchTabStartsPausesAndResets() {
        runStopwatch(tab(R.id.nav_timer))
    }

    @Test
    fun stopwatchDialRedrawsAgainAfterPauseAndResume() {
        val activity = Robolectric.buildActivity(StopWatchActivity::class.java).setup()
        activity.pause().resume()
        // After the pause and resume, drawRunners must be queued on the activity's handler again.
        assertTrue(activity.get().handler.hasCallbacks(activity.get().drawRunners))
        val navigation = Robolectric.buildActivity(Navigation::class.java).setup()
        navigation.get().findViewById<BottomNavigationView>(R.id.bottomnav).selectedItemId = R.id.nav_timer
        shadowOf(Looper.getMainLooper()).idle()
        navigation.pause().resume()
        // The stopwatch tab's fragment lives in frame_nav, and the same redraw check applies to
        // it.
        val tab = navigation.get().supportFragmentManager.findFragmentById(R.id.frame_nav) as StopWatchFragment
        assertTrue(tab.handler.hasCallbacks(tab.drawRunners))
    }
}
