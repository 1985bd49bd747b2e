/*
 * Lists thirteen clock faces in a two-column grid and, when one is tapped, stores its index in the
 * companion's clockcheck and opens the system live wallpaper chooser for ClockWallpaperService.
 * The back arrow enables a back callback that finishes the activity. That callback is registered
 * in onResume and removed in onPause.
 */
package com.example.clockwallpaper.Fragments

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.example.clockwallpaper.Activity.ClockAdapter
import com.example.clockwallpaper.CallBack
import com.example.clockwallpaper.R
import com.example.clockwallpaper.Services.ClockWallpaperService
import com.example.clockwallpaper.databinding.FragmentSelectClockBinding
import com.example.clockwallpaper.model.ClockModel

class SelectClockFragment : Fragment() {


    lateinit var binding: FragmentSelectClockBinding
    lateinit var clockAdapter: ClockAdapter
    /**
     * The adapter is given this same list object, which is why clocks() refills it in place.
     */
    val clockList = ArrayList<ClockModel>()
    /**
     * Index of the last tapped face, copied into clockcheck by callService.
     */
    var clocki = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectClockBinding.inflate(layoutInflater,container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backImg.setOnClickListener {
            // Arms the callback and presses back, so the activity finishes.
            backPressedCallback.isEnabled = true
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Refills the list, so a new view shows the thirteen faces once.
        clocks()
        // The callback stores the tapped position first, because callService reads clocki.
        clockAdapter = ClockAdapter(requireContext(), clockList, object  : CallBack{
            override fun Clicked(pos: Int) {
                clocki = pos
                callService()

            }
        })

        binding.recycleView.layoutManager= GridLayoutManager(requireContext(), 2)
        binding.recycleView.adapter = clockAdapter
    }

    /**
     * Order fixes each face's index: for example, tapping the third cell gives pos 2, which is
     * ic_clock_4, and position 7 is clock3.
     */
    fun clocks(){
        clockList.clear()
        clockList.add(ClockModel(R.drawable.ic_clock_1))
        clockList.add(ClockModel(R.drawable.ic_clock_2))
        clockList.add(ClockModel(R.drawable.ic_clock_4))
        clockList.add(ClockModel(R.drawable.ic_clock_5))
        clockList.add(ClockModel(R.drawable.ic_clock_6))
        clockList.add(ClockModel(R.drawable.ic_clock_7))
        clockList.add(ClockModel(R.drawable.ic_clock_8))
        clockList.add(ClockModel(R.drawable.clock3))
        clockList.add(ClockModel(R.drawable.clock1))
        clockList.add(ClockModel(R.drawable.clock4))
        clockList.add(ClockModel(R.drawable.clock5))
        clockList.add(ClockModel(R.drawable.clock6))
        clockList.add(ClockModel(R.drawable.clock2))
    }
    private fun callService() {
        Log.e("TAG", "callService: " )
        // Failure to start the chooser, for example when no activity handles the action, is only
        // printed.
        try {
            val intent =
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(requireActivity(), ClockWallpaperService::class.java)
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so the index is stored even if the chooser failed to open.
        clockcheck = clocki
        Log.e("TESTTAG", "ClockCheck " + clockcheck)
        Log.e("TESTTAG", "Clocki " + clocki)
    }

    /**
     * Starts disabled, so system back passes to other handlers until the back arrow enables it. It
     * then stays enabled.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }

    override fun onResume() {
        super.onResume()
        // Re-added on each resume and tied to the view lifecycle, so it is also dropped when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the callback is never registered twice.
        backPressedCallback.remove()
    }


    companion object {
        /**
         * Gives the fragment class static accessors for this shared index.
         */
        @JvmStatic
        var clockcheck = 0
    }
}
