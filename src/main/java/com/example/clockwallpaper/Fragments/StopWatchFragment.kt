/*
 * Runs a stopwatch screen with a chronometer, start, pause and reset buttons, and a clock face
 * redrawn on a surface view. Each chronometer tick formats its value as HH:MM:SS into a text view.
 * Separately, drawRunners calls draw(), which locks the surface canvas, paints a background picked
 * from Home.clockcheck plus the StopWatch drawing, then reposts itself every 200 ms on the
 * main-thread handler. onViewCreated must run before onResume, since it creates paint, clock and
 * drawRunners; onPause stops the loop and onResume restarts it.
 */
package com.example.clockwallpaper.Fragments

import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.example.clockwallpaper.R
import com.example.clockwallpaper.databinding.FragmentStopWatchBinding
import com.example.clockwallpaper.utils.StopWatch

import java.util.Date
import java.util.concurrent.TimeUnit

class StopWatchFragment : Fragment() {
    lateinit var binding: FragmentStopWatchBinding
    lateinit var clock: StopWatch

    private lateinit var paint: Paint
    private var displayHandSec = false
    lateinit var prefs: SharedPreferences
    private val colors = intArrayOf(Color.RED, Color.BLUE, 0xFFA2BC13.toInt())
    private var bgColor = 0
    /**
     * Defaults used only until draw() replaces them with the surface's measured size.
     */
    private var width = 1050
    private var height = 1050
    private var visible = true


    lateinit var drawRunners: Runnable
    /**
     * Bound to the main looper, so every frame is drawn on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())
    private var clocknumber:String?=null
    var clockcheck=0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStopWatchBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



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
        // The tick value is split into whole hours, leftover minutes and leftover seconds; for
        // example 3,725,000 ms gives 1 hour, 62−60=2 minutes and 3725−3720=5 seconds, shown as
        // "01:02:05".
        binding.choronometer.setOnChronometerTickListener { chronometer, l ->
            val st = String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(l),
                TimeUnit.MILLISECONDS.toMinutes(l) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                TimeUnit.MILLISECONDS.toSeconds(l) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))
            );



            binding.textStop.text=st
        }


        displayHandSec = true
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f

        clock = StopWatch(requireContext())
        drawRunners = Runnable {
            Log.d("TAG", "drawRunners")
            draw()

        }

        handler.post(drawRunners)

        // Resets and stops the chronometer, then sets the text and button visibility back to the
        // not-started state.
        binding.reset.setOnClickListener {
            binding.choronometer.reset()
            binding.choronometer.stop()
            binding.textStop.text="00:00:00"
            binding.start.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE
        }

    }


    /**
     * For example 90061 seconds gives s=1, m=1501%60=1 and h=25%24=1, so "1:01:01"; hours wrap at
     * 24 and are not zero-padded.
     */
    fun convertSecondsToHMmSs(seconds: Long): String {
        val s = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / (60 * 60) % 24
        return String.format("%d:%02d:%02d", h, m, s)
    }

    /**
     * The finally blocks unlock and post the canvas even if drawing throws, so the surface is not
     * left locked. On an exception the frame is tried once more, and the redraw is then scheduled.
     */
    private fun draw() {
        if (visible) {
            width = binding.surface.measuredWidth
            height = binding.surface.measuredHeight
            var canvas: Canvas? = null
            val holder = binding.surface.holder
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
                // Retry the frame once if drawing or posting failed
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
            // Removing before reposting keeps at most one pending frame in the queue.
            handler.removeCallbacks(drawRunners)
            handler.postDelayed(drawRunners, 200)
            Log.d("TAG", "draw")
        }
    }


    private fun draw(canvas: Canvas) {

        // Read on every frame, so a change to Home.clockcheck shows on the next redraw.
        clockcheck= Home.clockcheck


        Log.d("TAG", "drawcanvas")
        // Values 0 to 4 pick fixed colours, and any other value falls back to the black colour
        // resource.
        if (clockcheck == 0) bgColor = Color.parseColor("#111f48")
        else if (clockcheck == 1) bgColor = Color.parseColor("#4d52de")
        else if (clockcheck == 2) bgColor = Color.parseColor("#84c067")
        else if (clockcheck == 3) bgColor = Color.parseColor("#8052e5")
        else if (clockcheck == 4) bgColor = Color.parseColor("#EFB338")
        else bgColor = ContextCompat
            .getColor(requireContext(),R.color.black)
        canvas.drawColor(bgColor)

        if(clockcheck<=15) {
            val x = (width / 2).toFloat()
            val y = (height / 2).toFloat()
            // The radius is 80% of the width, e.g. a 1000 px wide surface gives 800.
            val radius = (width * .8f).toInt()

            val date = Date()

            // The clock takes its centre, size, current time and paint through config before it
            // draws.
            clock.config(x, y, radius, date, paint, colors, displayHandSec)

            clock.draw(canvas)

            val paint2 = Paint()
            paint2.color = Color.WHITE
            paint2.strokeWidth = 10f
            // Draws a white dot of radius 10 at the centre.
            canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), 10f, paint2)
        }


    }



    override fun onResume() {
        super.onResume()
        // onViewCreated has already posted drawRunners, so removing first stops two redraw loops
        // from running at once.
        handler.removeCallbacks(drawRunners)
        handler.post(drawRunners)
    }

    override fun onPause() {
        super.onPause()
        // Stops the redraw loop; onResume starts it again.
        handler.removeCallbacks(drawRunners)


    }

}
