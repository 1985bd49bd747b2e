/*
 * Shows each ClockModel's icon in a RecyclerView grid cell and reports taps back through the
 * CallBack passed in. The adapter reads the caller's list directly, so its item count and contents
 * follow that list, and Glide loads each clockIcon into the cell's ImageView.
 */
package com.example.clockwallpaper.Activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.clockwallpaper.CallBack
import com.example.clockwallpaper.R
import com.example.clockwallpaper.model.ClockModel

class ClockAdapter(private val context: Context, private val categoryList: ArrayList<ClockModel>,  var callback: CallBack) : RecyclerView.Adapter<ClockAdapter.viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholder {
        // Inflating against parent with attachToRoot false gives the cell the parent's layout
        // params, while RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.clock_list, parent, false)
        return viewholder(view)
    }

    override fun onBindViewHolder(holder: viewholder, position: Int) {
        var clock = categoryList.get(position)
        Glide.with(context).load(clock.clockIcon).into(holder.icon)
        // The listener reports the position at bind time, so position 0 is the first entry of
        // categoryList.
        holder.root.setOnClickListener {
            callback.Clicked(position)
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    inner class viewholder(itemView: View ) : RecyclerView.ViewHolder(itemView) {

        val icon: ImageView = itemView.findViewById(R.id.clockIcon)
        val root: ConstraintLayout = itemView.findViewById(R.id.mainCons)

    }

}
