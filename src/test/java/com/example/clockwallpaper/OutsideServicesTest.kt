/*
 * Checks screens that sit in front of outside services. The main tiles must start their
 * activities, and the purchase screen's plan cards must toggle without billing recording a plan. A
 * Firebase messaging event, delivered to the service as an intent, must become a notification.
 */
package com.example.clockwallpaper

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.example.clockwallpaper.Activity.AlarmActivity
import com.example.clockwallpaper.Activity.ClockActivity
import com.example.clockwallpaper.Activity.MainActivity
import com.example.clockwallpaper.Activity.Navigation
import com.example.clockwallpaper.Activity.PurchaseActivity
import com.example.clockwallpaper.Activity.StopWatchActivity
import com.example.clockwallpaper.Activity.WallpaperActivity
import com.example.clockwallpaper.Services.FirebaseMessageService
import com.example.clockwallpaper.databinding.ActivityPurchaseBinding
import com.example.clockwallpaper.utils.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OutsideServicesTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun mainTilesOpenTheirScreensOnceTheInterstitialCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each tile's binding view is paired with the activity class its click must start.
        val tiles = listOf(
            main.binding.mainLayout.clockCons to ClockActivity::class.java,
            main.binding.mainLayout.stopWatchCons to StopWatchActivity::class.java,
            main.binding.mainLayout.coverCons to WallpaperActivity::class.java,
            main.binding.mainLayout.alramCons to AlarmActivity::class.java
        )
        for ((tile, screen) in tiles) {
            tile.performClick()
            // nextStartedActivity removes the intent it returns, so each check sees only the
            // intent the current tile started.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun purchasePlansToggleAndStartStaysUnpaidWithoutBilling() {
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        idle()
        // The content frame's first child is the inflated layout root. Binding it gives typed
        // access to the purchase views.
        val binding = ActivityPurchaseBinding.bind(purchase.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("Yearly", binding.planeNameYearly.text)
        // Each tap on the monthly card flips the plan label between Yearly and Monthly, and the
        // Start text follows: "Continue with Monthly".
        binding.constraintMonthly.performClick()
        assertEquals("Monthly", binding.planeNameYearly.text)
        assertEquals("Continue with Monthly", binding.start.text)
        binding.constraintMonthly.performClick()
        assertEquals("Yearly", binding.planeNameYearly.text)
        // The basic plan hides Start and shows the continue-with-ads button instead.
        binding.constraintBasic.performClick()
        assertEquals(View.GONE, binding.start.visibility)
        assertEquals(View.VISIBLE, binding.continueAds.visibility)

        // performClick fires the listener even on a view that is GONE. The test has no billing
        // connection, so no subsPlan gets saved.
        binding.start.performClick()
        idle()
        assertNull(PrefUtil(purchase).getString("subsPlan"))

        binding.continueAds.performClick()
        // Continuing with ads leads to Navigation.
        assertEquals(Navigation::class.java.name, shadowOf(purchase).nextStartedActivity.component!!.className)
    }

    @Test
    fun deliveredPushMessageIsShownAsNotification() {
        val context = RuntimeEnvironment.getApplication()
        // The service is built with the messaging-event action and title and body extras.
        // startCommand then delivers the event to it.
        Robolectric.buildService(
            FirebaseMessageService::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Hello").putExtra("body", "New faces")
        ).create().startCommand(0, 1)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is posted under id 101 with the message's title and text, on a channel
        // the manager knows.
        val shown = shadowOf(manager).getNotification(101)
        assertEquals("Hello", shadowOf(shown).contentTitle)
        assertEquals("New faces", shadowOf(shown).contentText)
        assertNotNull(manager.getNotificationChannel(shown.channelId))
    }
}
