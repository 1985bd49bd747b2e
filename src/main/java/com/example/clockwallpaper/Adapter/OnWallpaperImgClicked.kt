/*
 * Callbacks for a tapped slider image view and a wallpaper item's position.
 */
package com.example.clockwallpaper.Adapter

import android.widget.ImageView

interface OnWallpaperImgClicked {
    fun onSliderItemClicked(imageSlide: ImageView)
    fun onWallpaperItemClicked(position: Int)
}
