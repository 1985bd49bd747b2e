/*
 * Elapsed time is a stored total plus the live span since the last start. Both are measured with
 * elapsedRealtime, so changes to the wall clock do not affect them. While running, a runnable
 * reposts itself every 100 ms, and stop and reset each report one more time.
 */
package com.example.clockwallpaper.utils

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The stopwatch's counter: counts elapsed milliseconds while started, keeps them while stopped,
 * and reports them to the tick listener every 100 ms and on each change.
 */
class Chronometer(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun interface OnChronometerTickListener {
        fun onChronometerTick(chronometer: Chronometer, time: Long)
    }

    private var listener: OnChronometerTickListener? = null
    private var running = false
    private var startedAt = 0L
    private var elapsed = 0L
    private val ticker = object : Runnable {
        override fun run() {
            tick()
            if (running) postDelayed(this, 100)
        }
    }

    private val time: Long
        get() = if (running) elapsed + SystemClock.elapsedRealtime() - startedAt else elapsed

    fun setOnChronometerTickListener(listener: OnChronometerTickListener) {
        this.listener = listener
    }

    fun start() {
        if (running) return
        running = true
        startedAt = SystemClock.elapsedRealtime()
        post(ticker)
    }

    fun stop() {
        if (!running) return
        // Adds the live span into elapsed before clearing running, because time counts the live
        // span only while running. For example, 3000 stored plus 1500 since the start gives 4500.
        elapsed = time
        running = false
        removeCallbacks(ticker)
        tick()
    }

    fun reset() {
        elapsed = 0
        startedAt = SystemClock.elapsedRealtime()
        tick()
    }

    private fun tick() {
        listener?.onChronometerTick(this, time)
    }
}
