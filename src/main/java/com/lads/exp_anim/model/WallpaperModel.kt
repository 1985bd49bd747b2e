package com.lads.exp_anim.model

import phone.clone.file_share.retrofit.Wallpaper
import java.io.Serializable

/** The loaded wallpapers, handed from the grid to the slider in an intent. */
class WallpaperModel(val wallpapers: List<Wallpaper>) : Serializable
