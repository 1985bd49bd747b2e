/*
 * Shows the current time and date and offers four clock styles, each opening
 * ClockSelectionActivity with a "ClockName" extra of "analog", "digital", "emoji" or "animated".
 * The analog choice first goes through an AdsManager interstitial and navigates only once
 * onAdClosed fires. A time-tick receiver, registered in onResume and removed in onPause, refreshes
 * the clock text each minute while the screen is visible.
 */
package com.example.clockwallpaper.Activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.clockwallpaper.Fragments.ClockFragment
import com.example.clockwallpaper.databinding.ActivityClockBinding
import com.mindstream.simplenotepad.google_ads.AdsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ClockActivity : AppCompatActivity() {
    private var mTimeTickReceiver: BroadcastReceiver? = null
    val binding: ActivityClockBinding by lazy {
        ActivityClockBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Fills the clock text immediately, since the tick receiver only updates it at the next
        // minute change.
        LocationAndTime()
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.analogClock.setOnClickListener {
            // Navigation happens inside onAdClosed, so this click leads to ClockSelectionActivity
            // only when the ad listener reports a close.
            AdsManager.getInstance().showInterstitial(true, this,
                object : AdsManager.InterstitialAdListener {
                    override fun onAdClosed() {

                        startActivity(Intent(this@ClockActivity, ClockSelectionActivity::class.java).putExtra("ClockName", "analog"))
                    }

                })
        }
        binding.digitalClock.setOnClickListener {
            startActivity(Intent(this,ClockSelectionActivity::class.java).putExtra("ClockName","digital"))
        }
        binding.emojiClock.setOnClickListener {
            startActivity(Intent(this,ClockSelectionActivity::class.java).putExtra("ClockName","emoji"))
        }
        binding.animatedClock.setOnClickListener {
            startActivity(Intent(this,ClockSelectionActivity::class.java).putExtra("ClockName","animated"))
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): ClockFragment {
            return ClockFragment()
        }
    }
    override fun onResume() {
        super.onResume()
        mTimeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                LocationAndTime()
            }
        }
        // Registered at runtime because ACTION_TIME_TICK is delivered only to receivers registered
        // in code, not in the manifest.
        registerReceiver(mTimeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }
    override fun onPause() {
        super.onPause()
        unregisterReceiver(mTimeTickReceiver)
    }
    /**
     * Uses the same formatting as AlarmActivity: a 12-hour time with an AM/PM marker, then the
     * weekday name followed by dd-MM-yyyy.
     */
    private fun LocationAndTime() {
        val calender = Calendar.getInstance()
        val dateformat = SimpleDateFormat("hh:mm a")
        binding.time.text = dateformat.format(calender.time)
        var simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        val date = simpleDateFormat.format(calender.time)
        simpleDateFormat = SimpleDateFormat("EEEE")
        val day = simpleDateFormat.format(Date())
        binding.date.text = "$day $date"
    }
}
