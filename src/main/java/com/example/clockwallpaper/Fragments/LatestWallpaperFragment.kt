/*
 * Shows a paged list of wallpapers in a two-column grid and opens a slider screen on the one
 * tapped. onViewCreated finds the views and then runs setupViewModel, setupList and setupView in
 * that order: setupView collects the view model's paging flow into the adapter that setupList
 * built, so both must exist first. The progress bar is shown only if a connected network is found,
 * and the first span lookup of any grid cell hides it again. The tap handler passes the adapter's
 * currently loaded items and the tapped position to SliderViewActivity.
 */
package com.example.clockwallpaper.Fragments

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.clockwallpaper.Activity.SliderViewActivity
import com.example.clockwallpaper.Adapter.OnWallpaperImgClicked
import com.example.clockwallpaper.Adapter.WallpaperAdapter
import com.example.clockwallpaper.R
import com.lads.exp_anim.model.WallpaperModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import phone.clone.file_share.network.MyApi
import phone.clone.file_share.paging.visible
import phone.clone.file_share.paging.WallpapersLoadStateAdapter
import phone.clone.file_share.paging.WallpapersViewModel
import phone.clone.file_share.paging.WallpapersViewModelFactory

class LatestWallpaperFragment : Fragment() {


    /**
     * Set in setupList; the click handler reads it when a tap happens, not when the handler is
     * created.
     */
    lateinit var wallpapersAdapter : WallpaperAdapter

    lateinit var recyclerView : RecyclerView
    lateinit var progressBar : ProgressBar
    private lateinit var wallpapersViewModel: WallpapersViewModel

    companion object{
        const val RESPONSE_KEY = "wallpaper"
        const val CURRENT_POSITION = "position"
    }
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        return inflater.inflate(R.layout.fragment_latest_wallpaper, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        recyclerView  = view.findViewById(R.id.recyclerView)
        progressBar  = view.findViewById(R.id.progressbar)
        val layoutNoInternet: LinearLayout = view.findViewById(R.id.layoutNoInternet)
        setupViewModel()
        setupList()
        setupView()

        // Runs after setup, so the progress bar shown here is later hidden by getSpanSize once the
        // grid lays out its first cell.
        val networkAvailable = isNetworkAvailable(requireContext())
        visible(progressBar, networkAvailable)
        visible(layoutNoInternet, !networkAvailable)

    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True only when there is an active network and it reports itself connected.
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
    }



    private fun setupViewModel(){
        // Scoped to this fragment, so the same view model and its paging flow outlive a recreated
        // view.
        wallpapersViewModel = ViewModelProvider(this, WallpapersViewModelFactory(MyApi(), ""))
            .get(WallpapersViewModel::class.java)
    }

    private fun setupList(){
        wallpapersAdapter = WallpaperAdapter(object : OnWallpaperImgClicked {
            override fun onWallpaperItemClicked(position: Int) {

                startActivity(Intent(requireContext(), SliderViewActivity::class.java).apply {
                    // Sends only the items loaded so far, and position is an index into that list.
                    putExtra(RESPONSE_KEY, WallpaperModel(wallpapersAdapter.snapshot().items))
                    putExtra(CURRENT_POSITION, position)
                })
            }

            // Slider clicks are ignored in this list.
            override fun onSliderItemClicked(imageSlide: ImageView) {}
        })
    val gridLayoutManager = GridLayoutManager(requireContext(),2)

        // Kept in a variable because the span lookup reads its item count. The header gets its own
        // instance.
        val footerAdapter = WallpapersLoadStateAdapter { wallpapersAdapter.retry() }

        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Any cell being measured means rows exist, so the loading spinner is no
                    // longer needed.
                    visible(progressBar,false)
                    // With no header row and 10 wallpapers, the footer sits at position 10 and
                    // spans both columns, while positions 0 to 9 take one column each.
                    return if (position == wallpapersAdapter.itemCount && footerAdapter.itemCount > 0) {
                        2
                    } else {
                        1
                    }
                }

            }



        // The header and footer rows show the load state, and their retry action re-requests the
        // failed page.
        recyclerView.adapter = wallpapersAdapter.withLoadStateHeaderAndFooter(
            header = WallpapersLoadStateAdapter { wallpapersAdapter.retry() },
            footer = footerAdapter
        )

        recyclerView.layoutManager = gridLayoutManager

    }


    private fun setupView(){


        // Tied to the view, so the collector ends with it and a new view starts only one.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            wallpapersViewModel.wallpapers.collectLatest {
                wallpapersAdapter.submitData(it)
            }
        }
    }

}
