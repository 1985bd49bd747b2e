/*
 * Feeds paged Wallpaper items into rows, loads each row's medium-size image, and forwards taps as
 * the row's adapter position to OnWallpaperImgClicked. The Differentiator lets PagingDataAdapter
 * match rows across page updates and redraw only the rows whose item changed.
 */
package com.example.clockwallpaper.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.clockwallpaper.databinding.RowItemBinding
import com.example.clockwallpaper.utils.loadImage
import phone.clone.file_share.retrofit.Wallpaper

class WallpaperAdapter(private val wallpaperClick: OnWallpaperImgClicked) :
    PagingDataAdapter<Wallpaper, WallpaperAdapter.WallpapersViewHolder>(Differentiator) {

    /**
     * Items with the same id count as the same row. Their contents are compared with ==, so a row
     * is rebound whenever Wallpaper's equals reports a difference.
     */
    object Differentiator : DiffUtil.ItemCallback<Wallpaper>() {
        override fun areItemsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
            return oldItem == newItem
        }
    }

    inner class WallpapersViewHolder(private val binding: RowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener reports the row's position at the time of the tap, which stays right when
         * rows shift without being bound again.
         */
        fun bindWallpapers(item: Wallpaper, position: Int) {
            binding.run {
                wallpaper.loadImage(item.src.medium)
                wallpaper.setOnClickListener {
                    wallpaperClick.onWallpaperItemClicked(bindingAdapterPosition)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpapersViewHolder {
        return WallpapersViewHolder(
            RowItemBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: WallpapersViewHolder, position: Int) {

        // getItem returns null for a placeholder that has not loaded yet, and in that case the row
        // keeps whatever it showed before.
        getItem(position)?.let { holder.bindWallpapers(it, position) }

    }
}
