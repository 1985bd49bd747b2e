/*
 * Sets up paged loading of wallpapers. A PagingSource fetches numbered pages of PAGE_SIZE photos
 * from MyApi, and the ViewModel wraps it in a Pager whose flow is cached in viewModelScope. The
 * factory builds that ViewModel with a fixed api and query. A LoadStateAdapter shows a spinner, or
 * error text with a retry button, depending on the load state.
 */
package phone.clone.file_share.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView
import com.example.clockwallpaper.databinding.ItemLoadingStateBinding
import phone.clone.file_share.network.MyApi
import phone.clone.file_share.retrofit.Wallpaper

const val PAGE_SIZE = 20

/**
 * Uses GONE rather than INVISIBLE, so a hidden view gives up its space.
 */
fun visible(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}

/** Loads the API's pages of PAGE_SIZE photos one after another, starting at page 1. */
class WallpapersPagingSource(private val api: MyApi, private val query: String) :
    PagingSource<Int, Wallpaper>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Wallpaper> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = api.getWallpapers(query, page, PAGE_SIZE)
            // Paging stops when the response has no next_page or no photos. For example, page 3
            // with next_page set gives keys 2 and 4, while page 1 has no previous key.
            LoadResult.Page(
                data = response.photos,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.next_page == null || response.photos.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception becomes an Error result in the load state rather than propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Wallpaper>): Int? = null
}

class WallpapersViewModel(api: MyApi, query: String) : ViewModel() {
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a screen that collects the flow again, for
     * example after rotation, reuses them instead of reloading.
     */
    val wallpapers = Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
        WallpapersPagingSource(api, query)
    }.flow.cachedIn(viewModelScope)
}

class WallpapersViewModelFactory(private val api: MyApi, private val query: String) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WallpapersViewModel(api, query) as T
}

/** The list's header and footer: a spinner while loading, the error and a retry after a failure. */
class WallpapersLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<WallpapersLoadStateAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemLoadingStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = ItemLoadingStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Retry is set once when the holder is created; onBindViewHolder only switches visibility
         * and text.
         */
        binding.buttonRetry.setOnClickListener { retry() }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        visible(holder.binding.progressbar, loadState is LoadState.Loading)
        visible(holder.binding.buttonRetry, loadState is LoadState.Error)
        visible(holder.binding.textViewError, loadState is LoadState.Error)
        if (loadState is LoadState.Error) holder.binding.textViewError.text = loadState.error.localizedMessage
    }
}
