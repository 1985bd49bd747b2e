/*
 * Declares callbacks for a tap on a wallpaper item, given by position, and on a slider image view.
 */
package com.example.clockwallpaper

import com.makeramen.roundedimageview.RoundedImageView

interface OnWallpaperImgClicked {
    fun onWallpaperItemClicked(position: Int)
    fun onSliderItemClicked(imageSlide: RoundedImageView)
}
