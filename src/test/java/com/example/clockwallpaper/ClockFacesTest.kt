/*
 * Checks the clock-face screens. Cards on ClockActivity open ClockSelectionActivity with their
 * titles, and tapping a face stores its index in the static Home.clockcheck and opens the system
 * live-wallpaper picker for ClockWallpaperService. It also checks that the face list survives its
 * view being rebuilt, that the wallpaper engine draws the face picked in Home.clockcheck, and that
 * Home's arrows and swipes step through faces within bounds. Native graphics mode makes bitmaps
 * hold real pixels, which the engine test reads. Home.clockcheck and Navigation.width are statics
 * shared by all tests; the engine test puts clockcheck back to 0.
 */
package com.example.clockwallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.service.wallpaper.WallpaperService
import android.view.ViewGroup
import com.android.internal.view.BaseSurfaceHolder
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
import com.example.clockwallpaper.Fragments.SelectClockFragment
import com.example.clockwallpaper.Services.ClockWallpaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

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
            // Robolectric does not launch the started intent, so the selection screen is built
            // from it.
            val selection = Robolectric.buildActivity(ClockSelectionActivity::class.java, shadowOf(clocks).nextStartedActivity).setup().get()
            assertEquals(title, selection.findViewById<TextView>(R.id.title).text)
            // True only when the title has a visible area on screen.
            assertTrue(selection.findViewById<View>(R.id.title).getGlobalVisibleRect(Rect()))
        }
    }

    @Test
    fun tappingAFaceSetsItAndOpensTheLiveWallpaperPicker() {
        val selection = Robolectric.buildActivity(ClockSelectionActivity::class.java,
            Intent().putExtra("ClockName", "analog")).setup().get()
        val grid = selection.findViewById<RecyclerView>(R.id.recycleView)
        // Forces layout so holders exist, and the analog set holds 15 faces.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 4000)
        assertEquals(15, grid.adapter!!.itemCount)
        // A tap on the face's picture.
        val item = grid.findViewHolderForAdapterPosition(3)!!.itemView as ViewGroup
        val picture = Rect().also { item.findViewById<View>(R.id.clockIcon).getDrawingRect(it) }
        item.offsetDescendantRectToMyCoords(item.findViewById(R.id.clockIcon), picture)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            item.dispatchTouchEvent(MotionEvent.obtain(t, t, action, picture.exactCenterX(), picture.exactCenterY(), 0))
        idle()
        // The tapped position, 3, is stored as the chosen face.
        assertEquals(3, Home.clockcheck)
        val picker = shadowOf(selection).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(selection, ClockWallpaperService::class.java),
            picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }

    @Test
    fun faceListKeepsItsThirteenFacesWhenItsViewReturnsAndItsBackImageCloses() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val faces = SelectClockFragment()
        // Adding, then detaching and re-attaching the fragment destroys its view and builds it
        // again; the list must still hold 13 faces.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, faces).commitNow()
        host.supportFragmentManager.beginTransaction().detach(faces).commitNow()
        host.supportFragmentManager.beginTransaction().attach(faces).commitNow()
        assertEquals(13, faces.clockAdapter.itemCount)
        // The back image finishes the host activity.
        faces.binding.backImg.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun wallpaperEngineDrawsTheChosenFaceOnASquareDial() {
        // The engine's surface: a phone-sized bitmap, in a fresh process where no screen width is known.
        Navigation.width = 0
        val screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        // A surface holder whose canvas draws into the bitmap screen, so the engine's output can
        // be read pixel by pixel.
        val surface = object : BaseSurfaceHolder() {
            override fun onUpdateSurface() {}
            override fun onRelayoutContainer() {}
            override fun onAllowLockCanvas() = true
            override fun isCreating() = false
            override fun setKeepScreenOn(screenOn: Boolean) {}
            override fun lockCanvas() = Canvas(screen)
            override fun unlockCanvasAndPost(canvas: Canvas) {}
        }
        val service = Robolectric.buildService(ClockWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine()
        // Puts that holder into the engine's private mSurfaceHolder field, the one its drawing
        // uses.
        WallpaperService.Engine::class.java.getDeclaredField("mSurfaceHolder").apply { isAccessible = true }.set(engine, surface)

        val resources = RuntimeEnvironment.getApplication().resources
        // The pixel at (16, 16) of drawables new1 and new8 serves as each face's reference colour.
        val new1 = BitmapFactory.decodeResource(resources, R.drawable.new1).getPixel(16, 16)
        val new8 = BitmapFactory.decodeResource(resources, R.drawable.new8).getPixel(16, 16)
        // Face 5 must draw new1. Pixel (540, 1360) is on the dial, and (540, 1600) below it stays
        // black.
        Home.clockcheck = 5
        engine.onVisibilityChanged(true)
        idle()
        assertEquals(new1, screen.getPixel(540, 1360))
        assertEquals(Color.BLACK, screen.getPixel(540, 1600))
        Home.clockcheck = 6
        // Face 6 is picked and 400 ms pass, so the next redraw shows new8 before the engine is
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        engine.onVisibilityChanged(false)
        assertEquals(new8, screen.getPixel(540, 1360))
        Home.clockcheck = 0
    }

    /**
     * A horizontal drag at y = 100: down at fromX, a move halfway, and up at toX, 10 ms apart.
     */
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
        // Opening Navigation shows a dialog with a btn_yes button.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn_yes))
        val home = navigation.supportFragmentManager.findFragmentById(R.id.frame_nav) as Home
        val next = navigation.findViewById<View>(R.id.rightArrow)
        val back = navigation.findViewById<View>(R.id.leftArrow)
        // Twenty taps stop at the last face, 14, and the right arrow hides there.
        repeat(20) { next.performClick() }
        assertEquals(14, home.clocki)
        assertEquals(View.INVISIBLE, next.visibility)
        val switcher = navigation.findViewById<View>(R.id.simpleImageSwitcher)
        // Dragging right goes back one face; dragging left goes forward again.
        swipe(switcher, 100f, 600f)
        assertEquals(13, home.clocki)
        swipe(switcher, 600f, 100f)
        assertEquals(14, home.clocki)
        // Twenty taps back stop at face 0, and the left arrow hides there.
        repeat(20) { back.performClick() }
        assertEquals(0, home.clocki)
        assertEquals(View.INVISIBLE, back.visibility)

        navigation.findViewById<View>(R.id.wallpaper).performClick()
        // The wallpaper button opens the live-wallpaper picker.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(navigation).nextStartedActivity.action)

        navigation.findViewById<View>(R.id.alarm).performClick()
        // In the state these steps leave, the alarm button starts no activity.
        assertNull(shadowOf(navigation).nextStartedActivity)
    }
}
