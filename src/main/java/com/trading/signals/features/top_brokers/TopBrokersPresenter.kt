package com.trading.signals.features.top_brokers

import android.graphics.BitmapFactory
import com.google.gson.GsonBuilder
import com.trading.signals.base.BasePresenter
import com.trading.signals.model.api.IpApiService
import com.trading.signals.model.entity.CountryCode
import com.trading.signals.model.entity.TopBrokersInfo
import com.trading.signals.model.gs.BrokerInfo
import com.trading.signals.model.gs.TopBrokers
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.StorageAccess
import tasks.TaskThreads

class TopBrokersPresenter @Inject constructor(
    private val ipApiService: IpApiService
) : BasePresenter<TopBrokersContract>() {

    private val storageRef = StorageAccess.getStorage().b()
    private var recyclerData = mutableListOf<TopBrokersInfo>()

    /**
     * The file is picked by country. The lookup's code is lowercased, so "DE" becomes "de" and
     * brokers_de.json is requested. A missing body or code falls back to "us". If the lookup call
     * itself fails, no list is requested.
     */
    override fun onViewAttached() {
        ipApiService.getCountryCode().enqueue(object : Callback<CountryCode> {
            override fun onResponse(call: Call<CountryCode>, response: Response<CountryCode>) {
                downloadBrokersList(response.body()?.countryCode?.lowercase() ?: "us")
            }
            
            override fun onFailure(call: Call<CountryCode>, t: Throwable) {
            }
        })
    }

    /**
     * Parsing runs on the main thread. Each broker's image is then fetched separately, and the
     * total count is passed along so the last image to arrive knows the list is complete.
     */
    private fun downloadBrokersList(region: String) {
        val downloadTask = storageRef.a("brokers_${region}.json").b()
        downloadTask.onSuccessOn(TaskThreads.main) { data ->
            val gson = GsonBuilder().create()
            val srcJson = String(data, Charsets.UTF_8)

            val brokers = gson.fromJson(srcJson, TopBrokers::class.java)
            brokers.brokers.withIndex().forEach { (index, broker) ->
                downloadBroker(index, broker, brokers.brokers.size)
            }
        }

        // Any other region retries once with "us". The region check keeps "us" from retrying
        // itself.
        downloadTask.onFailureOn(TaskThreads.main) {
            if(region != "us") {
                downloadBrokersList("us") //set the default base
            }
        }
        downloadTask.onCanceled {
            if(region != "us") {
                downloadBrokersList("us") //set the default base
            }
        }
    }

    /**
     * Images finish in any order, so each result keeps its index and the list is sorted once
     * requiredItems have arrived. For example, three brokers landing as 2, 0, 1 are shown as 0, 1,
     * 2.
     */
    private fun downloadBroker(index: Int, info: BrokerInfo, requiredItems: Int) {
        val downloadTask = StorageAccess.getStorage().d(info.img).b()

        downloadTask.onSuccess { data ->
            val result = TopBrokersInfo(index, BitmapFactory.decodeByteArray(data, 0, data.size), info.min_deposit, info.rating, info.url)

            recyclerData.add(result)

            if(recyclerData.size == requiredItems) {
                if ((recyclerData.size) > 1) {
                    recyclerData.sortBy {
                        it.id
                    }
                }
                // With rootView null, the finished list is not delivered.
                rootView?.setRecyclerData(recyclerData)
                rootView?.hideProgressBar()
            }
        }
    }
}
