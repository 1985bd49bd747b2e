package com.example.clockwallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.clockwallpaper.Activity.ClockActivity
import com.example.clockwallpaper.Activity.ClockSelectionActivity
import com.example.clockwallpaper.Activity.Navigation
import com.example.clockwallpaper.Fragments.Home
import com.example.clockwallpaper.Services.ClockWallpaperService
import com.example.clockwallpaper.WallpaperData.AnalogClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClockFacesTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachClockCardOpensTheSelectionWithItsNameAndTitle() {
        val clocks = Robolectric.buildActivity(ClockActivity::class.java).setup().get()
        val cards = mapOf(R.id.analogClock to "Analog Clock", R.id.digitalClock to "Digital Clock",
            R.id.emojiClock to "Emoji Clock", R.id.animatedClock to "Animated Clock")
        for ((card, title) in cards) {
            clocks.findViewById<View>(card).performClick()
            val selection = Robolectric.buildActivity(ClockSelectionActivity::class.java, shadowOf(clocks).nextStartedActivity).setup().get()
            assertEquals(title, selection.findViewById<TextView>(R.id.title).text)
        }
    }

    @Test
    fun tappingAFaceSetsItAndOpensTheLiveWallpaperPicker() {
        val selection = Robolectric.buildActivity(ClockSelectionActivity::class.java,
            Intent().putExtra("ClockName", "analog")).setup().get()
        val grid = selection.findViewById<RecyclerView>(R.id.recycleView)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 4000)
        assertEquals(15, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.mainCons).performClick()
        assertEquals(3, Home.clockcheck)
        val picker = shadowOf(selection).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(selection, ClockWallpaperService::class.java),
            picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    private fun dial(face: Int): Bitmap {
        Home.clockcheck = face
        val time = Calendar.getInstance().apply { set(2026, 0, 1, 10, 10, 0) }.time
        val clock = AnalogClock(RuntimeEnvironment.getApplication())
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        clock.config(540f, 960f, 864, time, Paint(), intArrayOf(), true)
        clock.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun wallpaperEngineRunsAndTheDialDrawsTheChosenFace() {
        val service = Robolectric.buildService(ClockWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine()
        engine.onVisibilityChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        engine.onVisibilityChanged(false)

        val resources = RuntimeEnvironment.getApplication().resources
        val new1 = BitmapFactory.decodeResource(resources, R.drawable.new1).getPixel(16, 16)
        val new8 = BitmapFactory.decodeResource(resources, R.drawable.new8).getPixel(16, 16)
        assertEquals(new1, dial(5).getPixel(540, 1360))
        assertEquals(new8, dial(6).getPixel(540, 1360))
        Home.clockcheck = 0
    }

    private fun swipe(view: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100f, 0))
    }

    @Test
    fun homeStepsThroughFacesWithinBoundsAndGatesTheAlarmButton() {
        val navigation = Robolectric.buildActivity(Navigation::class.java).setup().get()
        idle()
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_yes))
        val home = navigation.supportFragmentManager.findFragmentById(R.id.frame_nav) as Home
        val next = navigation.findViewById<View>(R.id.rightArrow)
        val back = navigation.findViewById<View>(R.id.leftArrow)
        repeat(20) { next.performClick() }
        assertEquals(14, home.clocki)
        assertEquals(View.INVISIBLE, next.visibility)
        val switcher = navigation.findViewById<View>(R.id.simpleImageSwitcher)
        swipe(switcher, 100f, 600f)
        assertEquals(13, home.clocki)
        swipe(switcher, 600f, 100f)
        assertEquals(14, home.clocki)
        repeat(20) { back.performClick() }
        assertEquals(0, home.clocki)
        assertEquals(View.INVISIBLE, back.visibility)

        navigation.findViewById<View>(R.id.wallpaper).performClick()
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(navigation).nextStartedActivity.action)

        navigation.findViewById<View>(R.id.alarm).performClick()
        assertNull(shadowOf(navigation).nextStartedActivity)
    }
}
