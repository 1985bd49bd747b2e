/*
 * Shows a two-column, paged grid of wallpapers and opens SliderViewActivity with the loaded items
 * and the tapped position. The view model is built from MyApi and an empty string. onCreate finds
 * the views, then creates the view model, the adapter with load-state header and footer, and
 * finally starts collecting paging data. That order matters because setupView reads the lateinit
 * view model and adapter. A one-time connectivity check picks whether the progress bar or the
 * no-internet layout is shown.
 */
package com.example.clockwallpaper.Activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.clockwallpaper.Adapter.OnWallpaperImgClicked
import com.example.clockwallpaper.Adapter.WallpaperAdapter
import com.example.clockwallpaper.R
import com.lads.exp_anim.model.WallpaperModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import phone.clone.file_share.network.MyApi
import phone.clone.file_share.paging.WallpapersLoadStateAdapter
import phone.clone.file_share.paging.WallpapersViewModel
import phone.clone.file_share.paging.WallpapersViewModelFactory
import phone.clone.file_share.paging.visible

class WallpaperActivity : AppCompatActivity() {

    /**
     * Intent extra keys for the item list and the tapped position sent to SliderViewActivity.
     */
    companion object {
        const val RESPONSE_KEY = "wallpaper"
        const val CURRENT_POSITION = "position"
    }



    lateinit var back: ImageView;

    private lateinit var wallpapersViewModel: WallpapersViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var wallpapersAdapter: WallpaperAdapter
    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wallpaper)

        recyclerView = findViewById(R.id.recyclerView)
        progressBar = findViewById(R.id.progressbar)
        back = findViewById(R.id.back)
        back.setOnClickListener {

            onBackPressed()
        }
        val layoutNoInternet: LinearLayout = findViewById(R.id.layoutNoInternet)
        // These calls must stay in this order; setupView would throw on an uninitialized lateinit
        // field if run first.
        setupViewModel()
        setupList()
        setupView()
        // Connectivity is checked only here, so the no-internet layout is not updated if the
        // network changes later.
        val available = isNetworkAvailable(this)
        visible(progressBar, available)
        visible(layoutNoInternet, !available)
    }


    /**
     * True only when an active network exists and reports itself connected; a null context throws
     * at the non-null assertion.
     */
    private fun isNetworkAvailable(context: Context?): Boolean {
        val connectivityManager =
            context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
    }


    private fun setupViewModel(){
        val factory = WallpapersViewModelFactory(
            MyApi(),
            ""
        )
        wallpapersViewModel = ViewModelProvider(this,factory).get(WallpapersViewModel::class.java)
    }

    private fun setupList() {
        wallpapersAdapter = WallpaperAdapter(object : OnWallpaperImgClicked {
            override fun onWallpaperItemClicked(position: Int) {

                val intent = Intent(this@WallpaperActivity, SliderViewActivity::class.java)
                // snapshot().items holds only the items loaded so far, not the whole remote list.
                intent.putExtra(RESPONSE_KEY, WallpaperModel(wallpapersAdapter.snapshot().items))
                intent.putExtra(CURRENT_POSITION, position)
                startActivity(intent)
            }

            override fun onSliderItemClicked(imageSlide: ImageView) {

            }

        })
        val gridLayoutManager = GridLayoutManager(this, 2)
        // Retry asks the paging adapter to reload whichever load failed.
        val footerAdapter = WallpapersLoadStateAdapter {
            wallpapersAdapter.retry()
        }
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // With 20 loaded items and a visible footer, position 20 returns 2 and every other
            // position returns 1.
            override fun getSpanSize(position: Int): Int {
                // Hidden on the first span lookup, which happens once the grid starts laying out
                // rows.
                visible(progressBar, false)
                // The load-state footer takes the full row width
                return if (position == wallpapersAdapter.itemCount && footerAdapter.itemCount > 0) 2 else 1
            }
        })
        recyclerView.adapter = wallpapersAdapter.withLoadStateHeaderAndFooter(
            header = WallpapersLoadStateAdapter {
                wallpapersAdapter.retry()
            },
            footer = footerAdapter
        )
        recyclerView.layoutManager = gridLayoutManager

    }

    private fun setupView() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives, and
            // lifecycleScope stops collection when the activity is destroyed.
            wallpapersViewModel.wallpapers.collectLatest { pagingData ->
                wallpapersAdapter.submitData(pagingData)
            }
        }
    }
}
