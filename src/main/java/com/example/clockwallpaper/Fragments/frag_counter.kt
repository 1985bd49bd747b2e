/*
 * Runs a countdown inside a fragment. The user picks hours, minutes and seconds in a dialog, and
 * the start button turns them into milliseconds and launches a CountDownTimer. Each second the
 * timer updates the remaining-time text and a circular progress bar. When the countdown ends, the
 * device vibrates for five seconds and the controls return to idle. The hours, minutes and seconds
 * fields are shared by the picker callback, the start listener and startTimer, and the reset
 * button clears them.
 */
package com.example.clockwallpaper.Fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.clockwallpaper.R
import com.ikovac.timepickerwithseconds.MyTimePickerDialog
import java.text.DecimalFormat

class frag_counter : Fragment() {

    var tv_picktime: TextView? = null
    var tv_remainingtime: TextView? = null
    var progressBar: ProgressBar? = null
    /**
     * Counts onTick calls in the current run; the progress bar value is derived from it.
     */
    var i = 0
    var start: TextView? = null
    var reset: TextView? = null
    var stop: TextView? = null

    /**
     * Set by the picker callback and zeroed by reset; all three at zero means no time has been
     * picked.
     */
    var minutes = 0
    var seconds = 0
    var hours = 0
    @JvmField
    var millis: Long = 0

    @JvmField
    var vibrator: Vibrator? = null

    /**
     * Stays assigned after the countdown finishes, so reset can still restore the idle state; only
     * reset sets it back to null.
     */
    var countDownTimer: CountDownTimer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.fragment_frag_counter, container, false)

        tv_picktime = v.findViewById<TextView>(R.id.tv_picktime)
        progressBar = v.findViewById<ProgressBar>(R.id.progressBarCircle)
        start = v.findViewById<TextView>(R.id.start)
        reset = v.findViewById<TextView>(R.id.reset)
        stop = v.findViewById<TextView>(R.id.stop)
        tv_remainingtime = v.findViewById<TextView>(R.id.tv_TextMinute)


        progressBar!!.progress = i
        // The listeners use the views looked up above, so they are wired only after those lookups.
        onClick()

        return v
    }

    fun onClick() {

        tv_picktime!!.setOnClickListener {

            val timePickerDialogWithSeconds = MyTimePickerDialog(
                activity,
                AlertDialog.THEME_HOLO_LIGHT,
                { view, h, m, s ->
                    hours = h
                    minutes = m
                    seconds = s
                    val formatter = DecimalFormat("00")
                    tv_picktime!!.setText(formatter.format(h) + " : " + formatter.format(m) + " : " + formatter.format(s))
                },
                0, 0, 0, true
            )
            timePickerDialogWithSeconds.setTitle(resources.getString(R.string.selecttime))
            timePickerDialogWithSeconds.show()


        }

        // Fetched once here and shared by reset, onFinish and onDestroy to start and stop
        // vibration.
        vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator


        start!!.setOnClickListener {

            // A zero duration is refused with a hint instead of starting an empty countdown.
            if (hours == 0 && minutes == 0 && seconds == 0) {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.firstTime),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                start!!.background = requireActivity().getDrawable(R.drawable.bt2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    start!!.setTextColor(Color.WHITE)
                }
                // The picker and start stay disabled while counting, so a second timer cannot be
                // started over the first; onFinish or reset enables them again.
                tv_picktime!!.isEnabled = false
                // Example: 1 h 2 m 3 s gives 3600000 + 120000 + 3000 = 3723000 ms.
                millis = (hours * 3600000 + minutes * 60000 + seconds * 1000).toLong()
                startTimer(millis)
                start!!.isEnabled = false

            }
        }





        reset!!.setOnClickListener {

            // Does nothing until start has created a timer at least once.
            if (countDownTimer != null) {
                // Also stops a vibration still running from onFinish before its five-second
                // cutoff.
                vibrator!!.cancel();
                countDownTimer!!.cancel()
                countDownTimer = null
                tv_picktime!!.isEnabled = true
                tv_picktime!!.setText(resources.getString(R.string.pick_a_time))

                hours = 0
                minutes = 0
                seconds = 0
                i = 0
                progressBar!!.progress = 0
                tv_remainingtime!!.text = "00:00:00"
                start!!.background = requireActivity().getDrawable(R.drawable.unslected_bt2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    start!!.setTextColor(requireActivity().getColor(R.color.txtdark))
                }
                start!!.isEnabled = true
                start!!.setText(resources.getString(R.string.start))

            }

        }


    }


    fun startTimer(time: Long) {
        val formatter = DecimalFormat("00")
        tv_picktime!!.setText(formatter.format(hours) + " : " + formatter.format(minutes) + " : " + formatter.format(seconds))

        // Resets the tick count so every run, including a restart after finishing, begins at zero
        // progress.
        i = 0
        progressBar!!.progress = i

        countDownTimer = object : CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

                val formatter = DecimalFormat("00")
                // These local values shadow the fields, so the picked duration stays unchanged;
                // 3723000 ms left shows 01:02:03.
                val hours = millisUntilFinished / 3600000 % 24
                val minutes = millisUntilFinished / 60000 % 60
                val seconds_countdown = millisUntilFinished / 1000 % 60
                tv_remainingtime!!.text =
                    formatter.format(hours) + ":" + formatter.format(minutes) + ":" + formatter.format(seconds_countdown)


                // Example: a 10-second run divides by 10, so each tick adds 10 to the progress.
                i++
                progressBar!!.progress = i * 100 / (time.toInt() / 1000)
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {


                val pattern = longArrayOf(0, 100, 1000)
                // The pattern is no delay, 100 ms on, 1000 ms off; repeat index 0 loops it until
                // cancel is called.
                vibrator!!.vibrate(pattern, 0);

                // Cuts the looping vibration off after five seconds unless reset or onDestroy
                // stops it first.
                val handler = Handler()
                handler.postDelayed(Runnable { // Do something after 5s = 5000ms

                    vibrator!!.cancel(); // to stop the vibration


                }, 5000)



                // The picked fields are kept, so pressing start again reruns the same duration.
                tv_picktime!!.isEnabled = true
                start!!.background = activity!!.getDrawable(R.drawable.unslected_bt2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    start!!.setTextColor(activity!!.getColor(R.color.txtdark))
                }
                start!!.setText(resources.getString(R.string.startagain))
                start!!.isEnabled = true
                tv_picktime!!.setText(resources.getString(R.string.done))


            }
        }.start()


    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown and a repeating vibration that would otherwise keep going after the
        // fragment is gone.
        countDownTimer?.cancel()
        vibrator!!.cancel()
    }

}
