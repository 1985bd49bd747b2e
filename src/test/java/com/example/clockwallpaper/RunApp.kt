package com.example.clockwallpaper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.clockwallpaper.Activity.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command, not a test: starts the app in its host, Robolectric, from the
 * launcher entry SplashScreen, or from the activity of the manifest that -Dapp.start names (for
 * example Navigation or WallpaperActivity), lets it load for a few seconds, prints the texts of the
 * visible views and saves the screen as target/screen.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun start() {
        val looper = shadowOf(Looper.getMainLooper())
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("app.start", "SplashScreen")
        val entry = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }.firstOrNull { it.substringAfterLast('.') == name } ?: error("No activity $name in the manifest")
        var activity: Activity = Robolectric.buildActivity(Class.forName(entry) as Class<Activity>).setup().get()
        if (activity is SplashScreen) {
            looper.idleFor(1, TimeUnit.SECONDS)
            val next = shadowOf(activity).nextStartedActivity
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        repeat(30) { Thread.sleep(100); looper.idle() }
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
