package com.trading.signals.features.news

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.trading.signals.app.Config
import com.trading.signals.base.BasePresenter
import com.trading.signals.model.api.InstrumentsApiService
import com.trading.signals.model.api.ItemNews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class NewsPresenter @Inject constructor(
    private val instrumentsApiService: InstrumentsApiService,
    private val imageRequestBuilder: ImageRequest.Builder,
    private val imageLoader: ImageLoader
) : BasePresenter<NewsContract>() {

    private val data = mutableListOf<ItemNews>()

    private var recyclerInstanceState: Parcelable? = null
    private var imageLoaderJob: Job? = null

    override fun onViewAttached() {
        rootView?.setRecyclerData(data)
    }

    fun loadNewsData(offset: Int) {
        // Caps paging: calls with offset 100 or more fetch nothing.
        if (offset >= Config.NEWS.MAX_DEPTH) return
        // Runs on the main thread, so the list and the image builder are only touched there; the
        // request itself runs on the IO pool. Posted, not run at once, as the call may come from
        // the adapter while the list is laid out, and a fast answer would then change it mid-layout.
        viewModelScope.launch(Dispatchers.Main) {
            var items =
                emptyList<ItemNews>()
            // The previous image pass is cancelled because the new pass below walks the whole list
            // again.
            imageLoaderJob?.cancel()
            try {
                items = withContext(Dispatchers.IO) { instrumentsApiService.getNews(offset).execute().body().orEmpty() }
            } catch (e: IOException) {
                // a page that fails to load, or times out, is treated as empty
            }
            // Ids continue from the current list size, so this must run before addAll: with 20
            // items held, a page of 10 gets ids 20 to 29.
            items.forEachIndexed { index, item -> item.id = data.size + index }
            data.addAll(items)
            rootView?.setRecyclerData(data)
            // Child of this coroutine; images load one after another, over the list as it is now.
            imageLoaderJob = launch { data.toList().forEach { item -> loadImage(item) } }
        }
    }

    private suspend fun loadImage(item: ItemNews) {
        // Items that already have an image are skipped, so repeated passes only fetch new ones.
        if (item.image != null) return
        // One builder is shared and overwritten per item, which relies on the sequential loop.
        imageRequestBuilder.data(item.icon)
        val imageRequest = imageRequestBuilder.build()
        val imageResult = imageLoader.execute(imageRequest)
        item.image = imageResult.drawable
        rootView?.setRecyclerData(data)
    }

    fun onItemClicked(item: ItemNews) {
        rootView?.startNewsDetailsFragment(item)
    }

    fun onPause() {
        recyclerInstanceState = rootView?.recyclerInstanceState
    }

    fun onResume() {
        recyclerInstanceState?.let { state -> rootView?.setRecyclerInstanceState(state) }
    }
}
