package com.example.clockwallpaper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.clockwallpaper.Activity.Navigation
import com.example.clockwallpaper.Activity.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test: starts the app in its host, Robolectric, from the
 * launcher entry named by -Dapp.start (SplashScreen, the default, or Navigation), prints the texts
 * of the visible views and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun start() {
        val looper = shadowOf(Looper.getMainLooper())
        val activity: Activity = if (System.getProperty("app.start") == "Navigation") {
            Robolectric.buildActivity(Navigation::class.java).setup().get()
        } else {
            val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            looper.idleFor(1, TimeUnit.SECONDS)
            val next = shadowOf(splash).nextStartedActivity
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        looper.idle()
        println("Screen: " + activity.javaClass.simpleName)
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
