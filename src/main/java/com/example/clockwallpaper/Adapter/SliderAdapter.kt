/*
 * Shows a list of Wallpaper items as slides. Each slide has its portrait image, the photographer's
 * name and initial, and taps on the name or profile image that open the photographer's page
 * through an ACTION_VIEW intent. onCreateViewHolder stores the parent's Context in a field, and
 * the click listeners read that field when they fire. Each bind also hands the slide's image view
 * to the OnWallpaperImgClicked callback.
 */
package com.example.clockwallpaper.Adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.clockwallpaper.databinding.SliderImageItemBinding
import com.example.clockwallpaper.utils.loadImage
import phone.clone.file_share.retrofit.Wallpaper

class SliderAdapter(
    private val sliderItems: List<Wallpaper>,
    private val sliderItemClicked: OnWallpaperImgClicked
) :
    RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    inner class SliderViewHolder(private val binding: SliderImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpViews(wallpaper: Wallpaper) {
            binding.run {

                imageSlide.loadImage(wallpaper.src.portrait)
                photographer.text = " " + wallpaper.photographer + " by PEXELS"
                // The first character of the photographer's name becomes the profile initial, so
                // "Anna" gives "A".
                profileName.text = wallpaper.photographer[0].toString()
                photographer.isSelected = true

                profileImage.setOnClickListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(wallpaper.photographer_url)
                    )
                    context.startActivity(intent)
                }

                photographer.setOnClickListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(wallpaper.photographer_url)
                    )
                    context.startActivity(intent)
                }
                photographer.paintFlags = photographer.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                Linkify.addLinks(photographer, Linkify.WEB_URLS)
                // This runs on every bind, so the callback receives the image view again each time
                // a slide is recycled and shown.
                sliderItemClicked.onSliderItemClicked(imageSlide)
            }
        }
    }

    /**
     * It is set in onCreateViewHolder from the parent view, so a holder must exist before any
     * listener uses it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        context = parent.context
        return SliderViewHolder(
            SliderImageItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setUpViews(sliderItems[position])
    }

    override fun getItemCount(): Int = sliderItems.size

}
