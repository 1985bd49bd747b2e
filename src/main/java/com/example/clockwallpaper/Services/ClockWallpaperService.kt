/*
 * Draws an analog clock as a live wallpaper, redrawn about five times a second. Each engine posts
 * its own drawRunners to the service-wide handler. drawWallpaper locks the surface canvas, calls
 * draw and posts the frame, then schedules itself again 200 ms later while visible. draw reads
 * Home.clockcheck on every frame to pick the background and decide whether the clock appears, then
 * hands the centre, size, current date, paint, colors and displayHandSec to AnalogClock.
 * Visibility changes and surface destruction start or cancel this loop, and a preference listener
 * keeps displayHandSec current.
 */
package com.example.clockwallpaper.Services

import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.preference.PreferenceManager
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder

import androidx.core.content.ContextCompat

import com.example.clockwallpaper.Fragments.Home
import com.example.clockwallpaper.R
import com.example.clockwallpaper.WallpaperData.AnalogClock

import java.util.Date

class ClockWallpaperService : WallpaperService() {

    /**
     * Created on the thread that builds the service and shared by every engine;
     * removeCallbacks(drawRunners) only affects the calling engine because each engine holds its
     * own Runnable instance.
     */
    private val handler = Handler()

    var clockcheck = 0

    override fun onCreateEngine(): Engine {
        Log.e("Engine", "onCreateEngine")
        return ClockWallpaperEngine()
    }

    private inner class ClockWallpaperEngine : Engine(), SharedPreferences.OnSharedPreferenceChangeListener {

        private val drawRunners: Runnable = Runnable {
            Log.d("TAG", "drawRunners")
            drawWallpaper()

        }
        /**
         * Starts true so the draw posted from init runs; before a surface exists lockCanvas
         * returns null and nothing is drawn, but the loop is still rescheduled.
         */
        private var visible: Boolean = true
        private val prefs: SharedPreferences
        private var displayHandSec: Boolean
        private val paint: Paint
        private val clock: AnalogClock


        private val colors = intArrayOf(Color.RED, Color.BLUE, 0xFFA2BC13.toInt())

        init {
            prefs = PreferenceManager.getDefaultSharedPreferences(this@ClockWallpaperService)
            // Unregistered again in onSurfaceDestroyed, not in onDestroy.
            prefs.registerOnSharedPreferenceChangeListener(this)
            displayHandSec = prefs.getBoolean("displayHandSec", true)
            paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 5f
            clock = AnalogClock(applicationContext)

            // Starts the redraw loop as soon as the engine is built, without waiting for
            // onVisibilityChanged.
            handler.post(drawRunners)
        }

        private var width = 0
        private var height = 0
        private var bgColor = 0
        private var clocknumber: String? = null

        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            // These sizes are used only for the white centre dot; the clock itself is sized from
            // the canvas.
            this.width = width
            this.height = height
            super.onSurfaceChanged(holder, format, width, height)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            this.visible = false
            stopSelf()
            handler.removeCallbacks(drawRunners)
            prefs.unregisterOnSharedPreferenceChangeListener(this)
        }


        private fun drawWallpaper() {
            // When not visible nothing is reposted, which is what ends the loop.
            if (visible) {
                var c: Canvas? = null
                val holder = surfaceHolder
                try {
                    c = holder.lockCanvas()
                    if (c != null) {
                        draw(c)
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "Exception while drawing wallpaper: ${e.message}")
                } finally {
                    if (c != null) {
                        try {
                            // Runs in finally so the canvas is posted back even when draw throws;
                            // failures here are ignored.
                            holder.unlockCanvasAndPost(c)
                        } catch (e: Exception) {
                        }
                    }
                }
                // Redraw every 200 ms while visible
                handler.removeCallbacks(drawRunners)
                // Removing first keeps at most one pending draw, even when onVisibilityChanged has
                // also posted drawRunners.
                handler.postDelayed(drawRunners, 200)
                Log.d("TAG", "draw")
            }
        }
        private fun draw(canvas: Canvas) {
            // Copied on every frame, so a change to Home.clockcheck shows within about 200 ms.
            clockcheck = Home.clockcheck
            Log.d("TAG", "drawcanvas")

            // Values 0 to 4 pick fixed colours; any other value, including negatives, falls back
            // to R.color.black.
            if (clockcheck == 0) {

                bgColor = Color.parseColor("#111f48")

            } else if (clockcheck == 1) {

                bgColor = Color.parseColor("#4d52de")
            } else if (clockcheck == 2) {
                bgColor = Color.parseColor("#84c067")
            } else if (clockcheck == 3) {
                bgColor = Color.parseColor("#8052e5")
            } else if (clockcheck == 4) {
                bgColor = Color.parseColor("#EFB338")
            } else {
                bgColor = ContextCompat.getColor(this@ClockWallpaperService, R.color.black)
            }
            canvas.drawColor(bgColor)
            // Above 15 only the background colour is painted.
            if(clockcheck <=15) {

                if (canvas.width != 0 && canvas.height != 0) {
                    // For a 1080 × 1920 canvas the clock is centred at (540, 960) with size 864,
                    // which is 80% of the width.
                    clock.config(
                        (canvas.width / 2).toFloat(),
                        (canvas.height / 2).toFloat(),
                        (canvas.width * 0.8f).toInt(),
                        Date(),
                        paint,
                        colors,
                        displayHandSec
                    )
                    clock.draw(canvas)

                }
                // A default Paint fills, so this is a solid dot of radius 10; it sits at (0, 0)
                // until onSurfaceChanged has set width and height.
                val stroke = Paint()
                stroke.color = Color.WHITE
                stroke.setStrokeWidth(10f)
                canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), 10f, stroke)
            }


        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(drawRunners)
            } else {
                handler.removeCallbacks(drawRunners)
            }
        }

        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences,
            key: String
        ) {
            // Only this key is handled; the default true matches the value read in init.
            if ("displayHandSec" == key) {
                displayHandSec = sharedPreferences.getBoolean(
                    "displayHandSec",
                    true
                )
            }
        }
         override fun onDestroy() {
             super.onDestroy()
             this.visible = false
             handler.removeCallbacks(drawRunners)
         }



    }



}
