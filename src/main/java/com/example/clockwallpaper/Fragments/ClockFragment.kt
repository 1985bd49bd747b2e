/*
 * Shows a live clock header and four clock choices. Tapping a choice asks AdsManager to show an
 * interstitial, and only its onAdClosed callback opens ClockSelectionActivity, with a "ClockName"
 * extra of analog, digital, emoji or animated. Back presses go through the same ad step before
 * being handed back to the activity. onResume adds the back callback to the dispatcher and
 * registers a minute-tick receiver that refreshes the header; onPause removes both, so each
 * resume/pause cycle adds and drops them once.
 */
package com.example.clockwallpaper.Fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.example.clockwallpaper.Activity.ClockSelectionActivity
import com.example.clockwallpaper.databinding.FragmentClockBinding
import com.mindstream.simplenotepad.google_ads.AdsManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ClockFragment : Fragment() {

    /**
     * Replaced with a new instance on every onResume.
     */
    private var mTimeTickReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing the container with attachToRoot false lets the fragment manager attach the view
        // itself.
        binding = FragmentClockBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is created disabled; this turns it on, and its own onAdClosed turns it off
        // again.
        backPressedCallback.isEnabled = true
        // Fills the header at once, without waiting for the first minute tick.
        LocationAndTime()
        binding.analogClock.setOnClickListener {
            // The activity is started only inside onAdClosed, so the choice opens only when
            // AdsManager calls that listener.
            AdsManager.getInstance().showInterstitial(true, requireActivity(), object : AdsManager.InterstitialAdListener {
                override fun onAdClosed() {
                    startActivity(
                        Intent(
                            requireContext(),
                            ClockSelectionActivity::class.java
                        ).putExtra("ClockName", "analog")
                    )
                }

            })

        }
        binding.digitalClock.setOnClickListener {
            AdsManager.getInstance().showInterstitial(true, requireActivity(), object : AdsManager.InterstitialAdListener {
                override fun onAdClosed() {
                    startActivity(
                        Intent(
                            requireContext(),
                            ClockSelectionActivity::class.java
                        ).putExtra("ClockName", "digital")
                    )
                }

            })


        }
        binding.emojiClock.setOnClickListener {
            AdsManager.getInstance().showInterstitial(true, requireActivity(), object : AdsManager.InterstitialAdListener {
                override fun onAdClosed() {
                    startActivity(
                        Intent(
                            requireContext(),
                            ClockSelectionActivity::class.java
                        ).putExtra("ClockName", "emoji")
                    )
                }

            })


        }
        binding.animatedClock.setOnClickListener {
            AdsManager.getInstance()
                .showInterstitial(true, requireActivity(), object : AdsManager.InterstitialAdListener {
                    override fun onAdClosed() {
                        startActivity(
                            Intent(
                                requireContext(),
                                ClockSelectionActivity::class.java
                            ).putExtra("ClockName", "animated")
                        )
                    }

                })


        }
    }

    /**
     * Assigned in onCreateView; LocationAndTime reads it, so it must not run before the view
     * exists.
     */
    lateinit var binding: FragmentClockBinding
    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at runtime,
        // which is why it is registered here rather than declared. The time is shown afresh first.
        LocationAndTime()
        mTimeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                LocationAndTime()
            }
        }
        requireContext().registerReceiver(
            mTimeTickReceiver,
            IntentFilter(Intent.ACTION_TIME_TICK)
        )
    }

    /**
     * Time and date come from one Calendar reading; the weekday comes from a separate Date taken a
     * moment later.
     */
    private fun LocationAndTime() {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("hh:mm a")


        binding.time.text = simpleDateFormat.format(calendar.time)
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val simpleDateFormat2 = SimpleDateFormat("EEEE")
        val dayName = simpleDateFormat2.format(Date())
        val currentDate = sdf.format(calendar.time)
        val date = "$dayName $currentDate"

        binding.date.text = date

    }

    override fun onPause() {
        // Removed before the superclass call; the next onResume adds it back.
        backPressedCallback.remove()
        super.onPause()
        requireContext().unregisterReceiver(mTimeTickReceiver)
    }

    companion object {
        /**
         * Both parameters are ignored, and a plain ClockFragment is returned.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ClockFragment()
    }


    /**
     * Starts with false, so back presses pass through until onViewCreated enables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            AdsManager.getInstance().showInterstitial(true, requireActivity(), object : AdsManager.InterstitialAdListener {
                override fun onAdClosed() {
                    // Disabled first so the dispatcher does not route the back press here again
                    isEnabled = false
                    // With this callback disabled, the back press goes to any other enabled
                    // callback or to the activity's default handling.
                    requireActivity().onBackPressed()
                }

            })

        }

    }


}
