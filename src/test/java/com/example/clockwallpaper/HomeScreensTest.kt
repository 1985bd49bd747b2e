/*
 * Covers the screens around the main and navigation activities: the drawer and its header rows,
 * the language picker, the exit dialog, the bottom tabs with the premium button, and the
 * subscriber gate on the alarm list. It runs under AppTestRunner. The language tests change the
 * process-wide default locale and the Settings preferences, which is why @After puts the locale
 * back to US. chooseLanguage is the shared path from the header's settings row to a confirmed
 * choice in the language dialog.
 */
package com.example.clockwallpaper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.clockwallpaper.Activity.Alarm_Selection
import com.example.clockwallpaper.Activity.Alarmlist
import com.example.clockwallpaper.Activity.MainActivity
import com.example.clockwallpaper.Activity.Navigation
import com.example.clockwallpaper.Activity.PurchaseActivity
import com.example.clockwallpaper.Activity.SplashScreen
import com.example.clockwallpaper.Fragments.Home
import com.example.clockwallpaper.Fragments.StopWatchFragment
import com.example.clockwallpaper.Fragments.frag_calender
import com.example.clockwallpaper.Fragments.frag_counter
import com.example.clockwallpaper.utils.PrefUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(AppTestRunner::class)
class HomeScreensTest {
    /**
     * This is the application context, so preferences and strings are read from the same place the
     * app writes them.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * chooseLanguage changes the JVM-wide default locale. Resetting it after each test keeps later
     * tests from starting in French.
     */
    @After
    fun defaultLocale() = Locale.setDefault(Locale.US)

    /**
     * Header view 0 holds the rows the tests click: back, rate, share, privacy and settings.
     */
    private fun header(activity: Activity) = activity.findViewById<NavigationView>(R.id.nav_navigation).getHeaderView(0)

    /** Lets the drawer's slide finish: Robolectric runs no draw pass, which would drive it. */
    private fun settle(drawer: DrawerLayout) = repeat(30) {
        // Thirty rounds of 50 ms give 1.5 s of simulated time, and each computeScroll call moves
        // the drawer's scroller one step.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        drawer.computeScroll()
    }

    @Test
    fun drawerOpensClosesAndItsRowsOpenTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = main.findViewById<DrawerLayout>(R.id.my_drawer_layout)
        main.findViewById<View>(R.id.drawerBtn).performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        header(main).findViewById<View>(R.id.image_back_header).performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        header(main).findViewById<View>(R.id.rate).performClick()
        // The rate row opens the store page of this package through a market URI.
        assertEquals("market://details?id=com.example.clockwallpaper", shadowOf(main).nextStartedActivity.dataString)
        header(main).findViewById<View>(R.id.share).performClick()
        // The started intent carries the share intent inside EXTRA_INTENT, as a chooser does, so
        // the shared text is read from the inner intent.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.example.clockwallpaper"))
        header(main).findViewById<View>(R.id.privacy).performClick()
        assertEquals(context.getString(R.string.privacy_url), shadowOf(main).nextStartedActivity.dataString)
    }

    /**
     * Opens the settings popup and calls its item listener directly with change_lang. It then
     * checks the row at position in the dialog's single-choice list and presses OK. In these
     * tests, position 1 is French.
     */
    private fun chooseLanguage(activity: Activity, position: Int) {
        header(activity).findViewById<View>(R.id.settinggg).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.change_lang))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.listView.setItemChecked(position, true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun choosingFrenchSavesAndAppliesItAndTheSavedOneOnlyToasts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chooseLanguage(main, 1)
        // The choice is saved under My_lang in the Settings preferences. It is also made the
        // default locale, and the app restarts through SplashScreen.
        assertEquals("fr", context.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_lang", null))
        assertEquals("fr", Locale.getDefault().language)
        assertEquals(SplashScreen::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // A new start begins in the phone's language; the saved one applies before the screen fills.
        Locale.setDefault(Locale.US)
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This is today's weekday in French. A fresh MainActivity started under a US default must
        // still show it, which proves the saved language is applied on creation.
        val weekday = java.text.SimpleDateFormat("EEEE", Locale.FRENCH).format(java.util.Date())
        assertTrue(restarted.binding.mainLayout.date.text.startsWith(weekday))

        val navigation = Robolectric.buildActivity(Navigation::class.java).setup().get()
        // French is already saved, so choosing it again from Navigation only shows a toast.
        chooseLanguage(navigation, 1)
        assertEquals("Language Already Applied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun navigationHomeButtonOpensTheDrawer() {
        val navigation = Robolectric.buildActivity(Navigation::class.java).setup().get()
        // android.R.id.home is the toolbar's home item. Returning true means the activity handled
        // it by opening the drawer.
        assertTrue(navigation.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home)))
        val drawer = navigation.findViewById<DrawerLayout>(R.id.my_drawer_layout)
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun exitDialogNoDismissesAndYesFinishes() {
        // Both screens must show the same exit dialog on back.
        for (screen in listOf(MainActivity::class.java, Navigation::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            activity.onBackPressed()
            val first = ShadowAlertDialog.getLatestAlertDialog()
            // Pressing No must close the dialog and leave the activity running. The second back
            // press then opens a new dialog, where Yes finishes the activity.
            first.findViewById<View>(R.id.btn_no).performClick()
            assertFalse(first.isShowing)
            assertFalse(activity.isFinishing)
            activity.onBackPressed()
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_yes).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun navigationTabsLoadTheirScreensAndPremiumOpensThePlans() {
        val navigation = Robolectric.buildActivity(Navigation::class.java).setup().get()
        // Each entry holds a bottom-bar item, the fragment class that must land in frame_nav, and
        // the toolbar title.
        val tabs = listOf(
            Triple(R.id.nav_calender, frag_calender::class.java, "Calendar"),
            Triple(R.id.nav_counter, frag_counter::class.java, "Timer"),
            Triple(R.id.nav_timer, StopWatchFragment::class.java, "Stopwatch"),
            Triple(R.id.nav_alarm, Home::class.java, "Analog Clock")
        )
        for ((item, fragment, title) in tabs) {
            navigation.findViewById<BottomNavigationView>(R.id.bottomnav).selectedItemId = item
            // The fragment commit is posted, so this idle has to run before frame_nav is queried.
            idle()
            assertEquals(fragment, navigation.supportFragmentManager.findFragmentById(R.id.frame_nav)!!.javaClass)
            assertEquals(title, navigation.findViewById<TextView>(R.id.title).text)
        }
        navigation.findViewById<View>(R.id.premium).performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(navigation).nextStartedActivity.component!!.className)
    }

    @Test
    fun subscriberGatesNeedAPlanAndAVerifiedInstall() {
        val list = Robolectric.buildActivity(Alarmlist::class.java).setup().get()
        list.findViewById<View>(R.id.btn_addalarm).performClick()
        // With no plan, Add Alarm starts nothing and the banner frame stays visible.
        assertNull(shadowOf(list).nextStartedActivity)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.framelayoutbanner).visibility)

        // The test sets both a plan and the Play Store installer name, then builds a fresh
        // Alarmlist so the screen reads them on creation.
        PrefUtil(context).setString("subsPlan", "monthly")
        context.packageManager.setInstallerPackageName(context.packageName, "com.android.vending")
        val subscribed = Robolectric.buildActivity(Alarmlist::class.java).setup().get()
        assertEquals(View.GONE, subscribed.findViewById<View>(R.id.framelayoutbanner).visibility)
        subscribed.findViewById<View>(R.id.btn_addalarm).performClick()
        assertEquals(Alarm_Selection::class.java.name, shadowOf(subscribed).nextStartedActivity.component!!.className)
        // Back leads to Navigation.
        subscribed.findViewById<View>(R.id.back).performClick()
        assertEquals(Navigation::class.java.name, shadowOf(subscribed).nextStartedActivity.component!!.className)
    }
}
