/*
 * Serves 30 PNG files from a temporary folder through a local WallpaperServer and points
 * MyApi.baseUrl at it. Tests cover the paged wallpaper grid, the retry after a failed page,
 * opening the slider from a tap, and setting wallpapers from the slider's bottom sheet. Loads run
 * on real threads and post back to the main looper. For that reason waitFor alternates looper
 * idling with short sleeps, and grid forces a layout so that RecyclerView binds rows without a
 * draw pass.
 */
package com.example.clockwallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.clockwallpaper.Activity.SliderViewActivity
import com.example.clockwallpaper.Activity.WallpaperActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import phone.clone.file_share.network.MyApi
import wallpaperapi.WallpaperServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: WallpaperServer

    /** 30 images, served by the API stand-in on this machine. */
    @Before
    fun serveImages() {
        // Sorting and renaming to photo00 through photo29 fixes the order, so the last item's
        // photographer reads "photo29", taken from the file name.
        File("src/main/res/drawable").listFiles { f -> f.name.endsWith(".png") }!!.sorted().take(30)
            .forEachIndexed { i, f -> f.copyTo(File(folder.root, "photo%02d.png".format(i))) }
        // The result of start becomes the base URL. Its port is reused later to restart the server
        // at the same address.
        server = WallpaperServer(folder.root, 0)
        MyApi.baseUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Up to 200 rounds of a 25 ms sleep give about five seconds of real time. Each round first
     * idles the main looper so that results posted from the network threads are delivered.
     */
    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Measuring and laying out the list at 1080 by 20000 px makes RecyclerView bind many rows at
     * once. That binding is what asks the adapter for further pages.
     */
    private fun grid(activity: WallpaperActivity) = activity.findViewById<RecyclerView>(R.id.recyclerView).apply {
        measure(0, 0); layout(0, 0, 1080, 20000)
    }

    private fun openGrid(): Pair<WallpaperActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java).setup().get()
        return activity to grid(activity)
    }

    @Test
    fun gridListsTheServedImagesPageByPage() {
        val (activity, list) = openGrid()
        waitFor { grid(activity).adapter!!.itemCount >= 30 }
        // All 30 served images arrive across pages and fill a two-column grid.
        assertEquals(30, activity.wallpapersAdapter.itemCount)
        assertEquals("photo29", activity.wallpapersAdapter.snapshot().items.last().photographer)
        assertEquals(2, list.layoutManager.let { (it as androidx.recyclerview.widget.GridLayoutManager).spanCount })
    }

    @Test
    fun failedLoadShowsRetryAndRetryLoads() {
        // Not yet shown, so nothing asks for the second page until the grid is laid out below.
        val activity = Robolectric.buildActivity(WallpaperActivity::class.java).create().start().resume().get()
        // Wait for only the first page, with no layout yet, so no second-page request has been
        // made.
        waitFor { activity.wallpapersAdapter.itemCount >= 20 }
        // With the server stopped, the second-page request that the layout below triggers fails
        // and shows the retry button.
        server.stop()
        var retry: View? = null
        waitFor {
            retry = grid(activity).findViewById<TextView>(R.id.button_retry)?.takeIf { it.visibility == View.VISIBLE }
            retry != null
        }
        // The server restarts on the port taken from MyApi.baseUrl, so the existing base URL
        // reaches it again.
        server = WallpaperServer(folder.root, java.net.URI(MyApi.baseUrl).port)
        server.start()
        retry!!.performClick()
        waitFor { activity.wallpapersAdapter.itemCount >= 30 }
    }

    @Test
    fun tappingAWallpaperOpensTheSliderAtIt() {
        val (activity, _) = openGrid()
        // The test waits until position 4 has a bound holder and the first page has arrived.
        waitFor { grid(activity).findViewHolderForAdapterPosition(4) != null && activity.wallpapersAdapter.itemCount >= 20 }
        grid(activity).findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.wallpaper).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(SliderViewActivity::class.java.name, open.component!!.className)
        val slider = Robolectric.buildActivity(SliderViewActivity::class.java, open).setup().get()
        val pager = slider.findViewById<ViewPager2>(R.id.viewPager)
        // The slider must open at the tapped position, 4.
        assertEquals(4, pager.currentItem)
        // The pager is measured and laid out by hand so that its page views exist to be clicked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        pager.findViewById<View>(R.id.photographer).performClick()
        // The photographer link opens that item's photographer_url.
        assertEquals(activity.wallpapersAdapter.snapshot().items[4].photographer_url, shadowOf(slider).nextStartedActivity.dataString)
    }

    @Test
    fun bottomSheetSetsHomeLockAndBoth() {
        val (activity, _) = openGrid()
        waitFor { activity.wallpapersAdapter.itemCount >= 20 }
        // The slider intent is built directly from the loaded items, wrapped in a WallpaperModel,
        // and opens at position 2 without a tap on the grid.
        val intent = Intent(activity, SliderViewActivity::class.java)
            .putExtra(WallpaperActivity.RESPONSE_KEY, com.lads.exp_anim.model.WallpaperModel(activity.wallpapersAdapter.snapshot().items))
            .putExtra(WallpaperActivity.CURRENT_POSITION, 2)
        val slider = Robolectric.buildActivity(SliderViewActivity::class.java, intent).setup().get()
        val pager = slider.findViewById<ViewPager2>(R.id.viewPager)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
        // Each choice starts from no wallpaper and must set exactly the screens it names.
        val choices = mapOf(R.id.setHomeScreen to listOf(true, false), R.id.setLockScreen to listOf(false, true), R.id.setAsBoth to listOf(true, true))
        for ((button, screens) in choices) {
            // Clearing the stored bitmaps lets each choice be checked starting from no wallpaper.
            ShadowWallpaperManager.reset()
            pager.findViewById<View>(R.id.imageSlide).performClick()
            var sheet: android.app.Dialog? = null
            // The sheet is the latest showing dialog that contains this choice's button.
            waitFor { sheet = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(button) != null }; sheet != null }
            sheet!!.findViewById<View>(button).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Wallpaper has been set Successfully" }
            ShadowToast.reset()
            // FLAG_SYSTEM is the home screen and FLAG_LOCK is the lock screen. A bitmap is
            // non-null only for a screen that was set.
            val set = listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK).map { shadowOf(manager).getBitmap(it) }
            assertEquals(screens, set.map { it != null })
            assertTrue(set.filterNotNull().all { it.width == 32 })
        }
        // An image that cannot be fetched opens no sheet.
        server.stop()
        // With the server down, the tap's image fetch cannot succeed. After 40 rounds of 25 ms,
        // the latest dialog, which is still the last sheet, must not be showing.
        pager.findViewById<View>(R.id.imageSlide).performClick()
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
