/*
 * Downloads one wallpaper image on a background thread, then on the main thread wires three
 * buttons in a bottom sheet dialog that apply it to the home screen, the lock screen or both. The
 * downloaded bitmap is shared through a captured local variable: the worker writes it, and the
 * click handlers read it later. Each handler sets the wallpaper on its own new single-thread
 * executor, dismisses the dialog at once, and posts a toast to the main thread once setBitmap
 * returns.
 */
package com.example.clockwallpaper.utils

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Toast
import com.example.clockwallpaper.databinding.BottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors
import phone.clone.file_share.retrofit.Wallpaper

class BottomSheet(
    private val activity: Activity,
) {

    /**
     * Created once per BottomSheet and reused; each call swaps in a freshly inflated layout as its
     * content.
     */
    private  val bottomSheetDialog = BottomSheetDialog(activity)
    var isLoaded = false
    /**
     * Position must be non-null and inside the list, since the worker dereferences and indexes it
     * directly.
     */
    fun showBottomSheetDialog(list: List<Wallpaper>, position: Int?) {
        val binding = BottomSheetBinding.inflate(LayoutInflater.from(activity))
        bottomSheetDialog.setContentView(binding.root)
        // Stays null if the download or decode fails, which keeps the dialog from being shown at
        // all.
        var bitmap: Bitmap? = null
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(Runnable {
            try {
                // Always fetches the portrait variant of the chosen wallpaper.
                val url = URL(list[position!!].src.portrait)
                // use closes the stream after decoding, and decodeStream yields null for data it
                // cannot decode.
                url.openConnection().getInputStream().use { bitmap = BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                println(e)
            }
            // set up the buttons and show the dialog on the UI thread
            val handler = Handler(Looper.getMainLooper())
            // Dialog views and show must be touched on the UI thread, so setup is posted to the
            // main looper.
            handler.post(kotlinx.coroutines.Runnable {
                try {
                    binding.setHomeScreen.setOnClickListener {
                        Executors.newSingleThreadExecutor().execute {
                            val man = WallpaperManager.getInstance(activity)
                            // From API 24 the flag limits the change to the home screen, while
                            // older versions only have the single-argument setBitmap, which sets
                            // the wallpaper without choosing a screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                man.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                            } else {
                                man.setBitmap(bitmap)
                            }
                            activity.runOnUiThread {
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(activity, "Wallpaper has been set Successfully", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        // Dismissal happens as soon as the work is queued, before the wallpaper is
                        // actually applied.
                        bottomSheetDialog.dismiss()
                    }
                    binding.setLockScreen.setOnClickListener {
                        Executors.newSingleThreadExecutor().execute {
                            val man = WallpaperManager.getInstance(activity)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // FLAG_LOCK targets only the lock screen.
                                man.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                            } else {
                                man.setBitmap(bitmap)
                            }
                            activity.runOnUiThread {
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(activity, "Wallpaper has been set Successfully", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        bottomSheetDialog.dismiss()
                    }
                    binding.setAsBoth.setOnClickListener {
                        Executors.newSingleThreadExecutor().execute {
                            val man = WallpaperManager.getInstance(activity)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Both screens get the same bitmap through two calls, home first
                                // and then lock.
                                man.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    man.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                                }
                            } else {
                                man.setBitmap(bitmap)
                            }
                            activity.runOnUiThread {
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(activity, "Wallpaper has been set Successfully", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        bottomSheetDialog.dismiss()
                    }


                    // Shown only after all three listeners are attached, and only with an image to
                    // set.
                    if (bitmap != null) bottomSheetDialog.show()
                } catch (e: Exception) {

                }

            })
        });
    }
}
