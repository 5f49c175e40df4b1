/*
 * Builds the broker list for the user's country. An IP lookup supplies a region code, and
 * brokers_<region>.json is fetched from Firebase Storage and parsed with Gson. Every listed
 * broker's logo is then downloaded on its own. recyclerData, shared by all logo callbacks,
 * collects the finished rows. When its size reaches the broker count, it is sorted by file order
 * and sent to the view. If the region file fails or is cancelled, the "us" file is requested,
 * unless the region already was "us".
 */
package com.trading.signals.features.top_brokers

import android.graphics.BitmapFactory
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.GsonBuilder
import com.trading.signals.app.Config
import com.trading.signals.base.BasePresenter
import com.trading.signals.model.api.IpApiService
import com.trading.signals.features.main.PresenterCancelCallback
import com.trading.signals.features.main.PresenterErrorCallback
import com.trading.signals.model.entity.CountryCode
import com.trading.signals.model.entity.TopBrokersInfo
import com.trading.signals.model.gs.BrokerInfo
import com.trading.signals.model.gs.TopBrokers
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopBrokersPresenter @Inject constructor(
    private val ipApiService: IpApiService
) : BasePresenter<TopBrokersContract>() {

    private val storageRef = FirebaseStorage.getInstance().reference
    /**
     * Logos finish in any order, so each entry keeps its file index as id for sorting afterwards.
     */
    private var recyclerData = mutableListOf<TopBrokersInfo>()

    /**
     * The file is picked by country. The lookup's code is lowercased, so "DE" becomes "de" and
     * brokers_de.json is requested. A missing body or code, or a failed lookup, falls back to "us".
     */
    override fun onViewAttached() {
        ipApiService.getCountryCode().enqueue(object : Callback<CountryCode> {
            override fun onResponse(call: Call<CountryCode>, response: Response<CountryCode>) {
                downloadBrokersList(response.body()?.countryCode?.lowercase() ?: "us")
            }
            
            override fun onFailure(call: Call<CountryCode>, t: Throwable) {
                downloadBrokersList("us")
            }
        })
    }

    private fun downloadBrokersList(region: String) {
        // getBytes fails if the file is larger than Config.DOWNLOAD_LIMIT bytes.
        val downloadTask = storageRef.child("brokers_${region}.json").getBytes(Config.DOWNLOAD_LIMIT)
        downloadTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { data ->
            val gson = GsonBuilder().create()
            val srcJson = String(data, Charsets.UTF_8)

            val brokers = gson.fromJson(srcJson, TopBrokers::class.java)
            // withIndex keeps each broker's file position. The total size lets each logo callback
            // tell when it is the last one. With an empty broker list, no logo is requested and
            // the view is never updated.
            brokers.brokers.withIndex().forEach { (index, broker) ->
                downloadBroker(index, broker, brokers.brokers.size)
            }
        }

        // Both paths end in onDownloadFailed or onDownloadCanceled with this region.
        downloadTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, PresenterErrorCallback(region, this, 2))
        downloadTask.addOnCanceledListener(PresenterCancelCallback(region, this, 1))
    }

    private fun downloadBroker(index: Int, info: BrokerInfo, requiredItems: Int) {
        // A failed image counts as an empty one, so the broker is listed without a logo.
        val downloadTask = FirebaseStorage.getInstance().getReferenceFromUrl(info.img).getBytes(Config.DOWNLOAD_LIMIT)
            .continueWith { if (it.isSuccessful) it.result else ByteArray(0) }

        downloadTask.addOnSuccessListener { data ->
            val result = TopBrokersInfo(index, BitmapFactory.decodeByteArray(data, 0, data.size), info.min_deposit, info.rating, info.url)

            recyclerData.add(result)

            // With 3 brokers, only the third finished logo passes this check. Sorting by id then
            // restores the order 0, 1, 2, whatever order they arrived in.
            if(recyclerData.size == requiredItems) {
                if (recyclerData.size > 1) {
                    recyclerData.sortBy {
                        it.id
                    }
                }
                // When rootView is null, both updates are skipped.
                rootView?.setRecyclerData(recyclerData)
                rootView?.hideProgressBar()
            }
        }
    }

    companion object {
        // Called by PresenterCancelCallback / PresenterErrorCallback for the brokers file.
        @JvmStatic
        fun onDownloadCanceled(region: String, presenter: TopBrokersPresenter) {
            // For example, a failed "de" file leads to a request for "us". A failed "us" file
            // stops here, so no list is shown.
            if(region != "us") {
                presenter.downloadBrokersList("us") //set the default base
            }
        }

        @JvmStatic
        fun onDownloadFailed(region: String, presenter: TopBrokersPresenter, e: Exception) =
            onDownloadCanceled(region, presenter)

        // Called by TaskSuccessCallback: each passes the task result on.
        @JvmStatic fun invokeImageCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
        @JvmStatic fun invokeBrokersCallback(callback: (Any?) -> Any?, result: Any?) { callback(result) }
    }
}
