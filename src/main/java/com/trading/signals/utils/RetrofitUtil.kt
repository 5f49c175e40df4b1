package com.trading.signals.utils

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.trading.signals.app.Config
import com.trading.signals.model.api.InstrumentsApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reports this device online or offline to the instruments backend (multipart group_name,
 * project_id, fcm_token). Static callers have no injection, so it builds its own Retrofit.
 * Fire-and-forget: the answer and any failure are ignored.
 */
object RetrofitUtil {

    private val api: InstrumentsApiService by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Config.InstrumentsApi.BASE_URL)
            .build()
            .create(InstrumentsApiService::class.java)
    }

    @JvmStatic
    fun apiOnline(context: Context?) = report(context, true)

    @JvmStatic
    fun apiOffline(context: Context) = report(context, false)

    /** Sends once the FCM token is known; without a token the report goes out with an empty one. */
    private fun report(context: Context?, online: Boolean) {
        val send = { token: String ->
            val type = "text/plain".toMediaTypeOrNull()
            val groupName = context?.packageName.orEmpty().toRequestBody(type)
            val projectId = Config.FB_PROJECT_ID.toRequestBody(type)
            val fcmToken = token.toRequestBody(type)
            val call = if (online) api.online(groupName, projectId, fcmToken) else api.offline(groupName, projectId, fcmToken)
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {}
                override fun onFailure(call: Call<Any>, t: Throwable) {}
            })
        }
        val tokenTask = runCatching { FirebaseMessaging.getInstance().token }.getOrNull()
        if (tokenTask == null) send("")
        else tokenTask.addOnCompleteListener { send(if (it.isSuccessful) it.result.orEmpty() else "") }
    }
}
