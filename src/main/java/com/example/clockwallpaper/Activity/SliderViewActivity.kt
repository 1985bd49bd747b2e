/*
 * Reads the wallpaper list from the launching intent and gives it to a ViewPager2 adapter. It then
 * jumps, without animation, to the position passed in the intent, which defaults to 0. One
 * BottomSheet built here is shared by every image's click listener.
 */
package com.example.clockwallpaper.Activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.example.clockwallpaper.Adapter.OnWallpaperImgClicked
import com.example.clockwallpaper.Adapter.SliderAdapter
import com.example.clockwallpaper.R
import com.example.clockwallpaper.utils.BottomSheet
import com.lads.exp_anim.model.WallpaperModel

/**
 * Pages through the wallpapers passed by WallpaperActivity, starting at the tapped one; tapping
 * an image opens the bottom sheet that sets it as wallpaper.
 */
class SliderViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slider_view)
        val wallpapers = (intent.getSerializableExtra(WallpaperActivity.RESPONSE_KEY) as WallpaperModel).wallpapers
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)!!
        val bottomSheet = BottomSheet(this)
        viewPager.adapter = SliderAdapter(wallpapers, object : OnWallpaperImgClicked {
            // The listener reads viewPager.currentItem when the tap happens rather than fixing a
            // position when it is registered, so it acts on whichever page is showing at that
            // moment.
            override fun onSliderItemClicked(imageSlide: ImageView) {
                imageSlide.setOnClickListener {
                    bottomSheet.showBottomSheetDialog(wallpapers, viewPager.currentItem)
                }
            }

            override fun onWallpaperItemClicked(position: Int) {}
        })
        viewPager.setCurrentItem(intent.getIntExtra(WallpaperActivity.CURRENT_POSITION, 0), false)
    }
}
