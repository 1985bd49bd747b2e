/*
 * Runs a stopwatch screen and an animated analog clock face. The start, pause and reset buttons
 * drive `choronometer`, and each tick is formatted as HH:MM:SS into `textStop`. Separately,
 * `drawRunners` runs on the main-thread handler, paints one clock frame onto `surface`, and then
 * reschedules itself 200 ms later. `onResume` restarts that loop and `onPause` stops it, and every
 * frame picks its background from `Home.clockcheck`.
 */
package com.example.clockwallpaper.Activity

import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.example.clockwallpaper.R
import com.example.clockwallpaper.Fragments.Home
import com.example.clockwallpaper.databinding.ActivityStopWatchBinding
import com.example.clockwallpaper.utils.StopWatch

import java.util.Date
import java.util.concurrent.TimeUnit

class StopWatchActivity : AppCompatActivity() {
    var clockcheck=0


    lateinit var clock: StopWatch



    private lateinit var paint: Paint

    private var bgColor: Int = 0
    /**
     * These defaults are overwritten with the surface's measured size at the start of every frame.
     */
    private var width = 1050
    private var height = 1050
    private val colors = intArrayOf(Color.RED, Color.BLUE, 0xFFA2BC13.toInt())
    private var displayHandSec: Boolean = false
    private var clocknumber: String? = null
    var handler: Handler = Handler(Looper.getMainLooper())
    private var show = true
    lateinit var drawRunners: Runnable
    val binding: ActivityStopWatchBinding by lazy {
        ActivityStopWatchBinding.inflate(layoutInflater)
    }

    lateinit var prefs: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Start and pause swap visibility, so only one of the two buttons shows at a time.
        binding.start.setOnClickListener {
            binding.start.visibility = View.GONE
            binding.pause.visibility = View.VISIBLE
            binding.choronometer.start()

        }
        binding.pause.setOnClickListener {
            binding.start.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE
            binding.choronometer.stop()
        }



        // The tick time is in milliseconds, and the whole hours and minutes already counted are
        // subtracted out. For example, 3725000 ms gives hours 1, minutes 62-60=2 and seconds
        // 3725-3720=5, so the text is "01:02:05".
        binding.choronometer.setOnChronometerTickListener { _, time ->
            val t = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                TimeUnit.MILLISECONDS.toSeconds(time) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
            )
            binding.textStop.text = t
        }

        displayHandSec = true
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
        clock = StopWatch(this)

        drawRunners = Runnable {
            Log.d("TAG", "drawRunners")

            draw()

        }
        // This first post starts the loop, and `draw` keeps it going by posting itself again.
        handler.post(drawRunners)

        // Reset zeroes and stops the chronometer, clears the text and shows the start button
        // again.
        binding.reset.setOnClickListener {
            binding.choronometer.reset()
            binding.choronometer.stop()
            binding.textStop.text = "00:00:00"
            binding.start.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE

        }


    }


    /**
     * Hours wrap at 24. For example, 90061 s gives s=1, m=1501%60=1 and h=25%24=1, so the result
     * is "1:01:01".
     */
    fun convertSecondsToHMmSs(seconds: Long): String {
        val s = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return String.format("%d:%02d:%02d", h, m, s)
    }

    /**
     * Does nothing while `show` is false, and in that case no further frame is scheduled. The
     * `finally` blocks always return a locked canvas to the holder, and an exception gets exactly
     * one retry.
     */
    private fun draw() {
        if (!show) return
        width = binding.surface.measuredWidth
        height = binding.surface.measuredHeight
        val holder = binding.surface.holder
        var canvas: Canvas? = null
        try {
            try {
                canvas = holder.lockCanvas()
                if (canvas != null) {
                    draw(canvas)
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas)
                }
            }
        } catch (e: Exception) {
            // Retry the frame once if drawing failed
            try {
                canvas = holder.lockCanvas()
                if (canvas != null) {
                    draw(canvas)
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas)
                }
            }
        }
        // Removing before posting keeps at most one pending frame, even when `onResume` has also
        // posted the runnable.
        handler.removeCallbacks(drawRunners)
        handler.postDelayed(drawRunners, 200)
        Log.d("TAG", "draw")
    }

    private fun draw(c: Canvas) {

        clockcheck = Home.clockcheck
        Log.d("TAG", "drawcanvas")
        // Values 0 to 4 pick fixed colours, and any other value falls back to black.
        bgColor = when (clockcheck) {
            0 -> Color.parseColor("#111f48")
            1 -> Color.parseColor("#4d52de")
            2 -> Color.parseColor("#84c067")
            3-> Color.parseColor("#8052e5")
            4->Color.parseColor("#EFB338")
            else -> ContextCompat.getColor(this, R.color.black)
        }
        c.drawColor(bgColor)

            // Values above 15 leave only the plain background on the frame.
            if (clockcheck <= 15) {

                // The clock is centred on the surface and sized at 80% of its width, so a 1000 px
                // width gives centre x 500 and size 800. Passing a new `Date` each frame makes the
                // hands show the current time.
                clock.config(
                    (width / 2).toFloat(),
                    (height / 2).toFloat(),
                    (width * 0.8f).toInt(),
                    Date(),
                    paint, colors,
                    displayHandSec
                )

                clock.draw(c)

                // A new Paint is built on every frame to draw a white dot of radius 10 at the
                // centre, after the hands.
                val mPaint = Paint()
                mPaint.color = Color.WHITE
                mPaint.strokeWidth = 10.0f
                c.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), 10.0f, mPaint)
            }
        }

    override fun onResume() {
        super.onResume()
        // Clears any pending frame first so that two loops never run at once.
        handler.removeCallbacks(drawRunners)
        handler.post(drawRunners)
    }

    override fun onPause() {
        super.onPause()
        // This stops the redraw loop; onResume starts it again.
        handler.removeCallbacks(drawRunners);
    }

}
