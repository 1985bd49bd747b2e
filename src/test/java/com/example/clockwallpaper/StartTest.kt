/*
 * Starts the app from its splash screen, which must open MainActivity about a second later and
 * finish itself. MainActivity must then show the current time and weekday and place a
 * ClockFragment in frame_nav. A second test checks that, with no saved language, building the main
 * and navigation screens leaves the default locale as it was.
 */
package com.example.clockwallpaper

import android.os.Looper
import com.example.clockwallpaper.Activity.MainActivity
import com.example.clockwallpaper.Activity.Navigation
import com.example.clockwallpaper.Activity.SplashScreen
import com.example.clockwallpaper.Fragments.ClockFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensMainActivityWithHeaderAndClockFragment() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // One simulated second lets the splash's delayed launch run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // The captured intent is passed on, so MainActivity starts exactly as the splash launched
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Both sides use the same 12-hour pattern in the default locale, for example "03:07 PM".
        assertEquals(SimpleDateFormat("hh:mm a").format(Date()), main.binding.mainLayout.time.text.toString())
        assertTrue(main.binding.mainLayout.date.text.startsWith(SimpleDateFormat("EEEE").format(Date())))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_nav) is ClockFragment)
    }

    @Test
    fun firstStartKeepsThePhoneLanguage() {
        // No language is saved in this test, so neither screen may change the default locale.
        val phone = java.util.Locale.getDefault()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Robolectric.buildActivity(Navigation::class.java).setup()
        assertEquals(phone, java.util.Locale.getDefault())
    }
}
