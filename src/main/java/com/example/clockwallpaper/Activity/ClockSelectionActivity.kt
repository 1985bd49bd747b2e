/*
 * Lists the clock designs in a two-column grid. When one is tapped, it stores that design's index
 * in Home.clockcheck and opens the system live wallpaper chooser for ClockWallpaperService. The
 * "ClockName" extra only picks the title, and clocks() builds the same list for every category. A
 * banner ad is loaded into bannerMain before anything else is set up.
 */
package com.example.clockwallpaper.Activity

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.example.clockwallpaper.CallBack
import com.example.clockwallpaper.Fragments.Home
import com.example.clockwallpaper.R
import com.example.clockwallpaper.Services.ClockWallpaperService
import com.example.clockwallpaper.databinding.ActivityClockSelectionBinding
import com.example.clockwallpaper.model.ClockModel
import com.mindstream.simplenotepad.google_ads.AdsManager

class ClockSelectionActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityClockSelectionBinding by lazy {
        ActivityClockSelectionBinding.inflate(layoutInflater)
    }
    var clocki = 0;
    lateinit var clockAdapter: ClockAdapter
    val clockList = ArrayList<ClockModel>()
    var name = "";
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AdsManager.getInstance().loadBannerAd(binding.bannerMain,this,object :AdsManager.AdmobBannerAdListener{
            override fun onAdLoaded() {

            }

            override fun onAdFailed() {
            }

        })
        // toString turns a missing extra into the text "null", which matches no category and so
        // falls to the animated clock title.
        name = intent.getStringExtra("ClockName").toString()
        binding.backImg.setOnClickListener {
            onBackPressed()
        }
        // The list is filled before the adapter is built, because the adapter is handed this same
        // list and is told of no later changes.
        clocks();
        if (name == "analog"){
            binding.title.setText(getString(R.string.analog_clock))
        } else if (name =="digital"){
            binding.title.setText(getString(R.string.digital_clock))
        } else if (name == "emoji"){
            binding.title.setText(getString(R.string.emoji_clock))
        } else {
            binding.title.setText(getString(R.string.animated_clock))
        }
        clockAdapter = ClockAdapter(
            this,
            clockList,
            object : CallBack {
                // The tapped index goes into the shared Home.clockcheck field before the chooser
                // opens. For example, tapping the third cell stores 2, which is the clock33 entry
                // in clocks().
                override fun Clicked(pos: Int) {
                    Home.clockcheck = pos;


                   callService()




                }

            })

        binding.recycleView.layoutManager = GridLayoutManager(this@ClockSelectionActivity,2)
        binding.recycleView.adapter = clockAdapter
    }

    /**
     * Appends fifteen entries, so grid positions 0 to 14 follow this order. Moving or inserting a
     * line here changes which index each design reports.
     */
    fun clocks() {

        clockList.add(ClockModel(R.drawable.clock))
        clockList.add(ClockModel(R.drawable.clock22))
        clockList.add(ClockModel(R.drawable.clock33))
        clockList.add(ClockModel(R.drawable.clock44))
        clockList.add(ClockModel(R.drawable.clock55))
        clockList.add(ClockModel(R.drawable.new1))
        clockList.add(ClockModel(R.drawable.new8))
        clockList.add(ClockModel(R.drawable.new9))
        clockList.add(ClockModel(R.drawable.new10))
        clockList.add(ClockModel(R.drawable.new2))
        clockList.add(ClockModel(R.drawable.new3))
        clockList.add(ClockModel(R.drawable.new4))
        clockList.add(ClockModel(R.drawable.new5))
        clockList.add(ClockModel(R.drawable.new6))
        clockList.add(ClockModel(R.drawable.new7))



    }

    private fun callService() {
        Log.e("TAG", "callService: ")
        try {
            // The component extra preselects ClockWallpaperService in the system preview. Where
            // the device has no activity for this action, startActivity throws and the catch only
            // prints the stack trace.
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(this@ClockSelectionActivity, ClockWallpaperService::class.java)
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("TESTTAG", "ClockCheck ${Home.clockcheck}")
        Log.e("TESTTAG", "Clocki ${clocki}")
    }

}
