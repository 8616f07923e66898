/*
 * Sends a GET request through a lazily built Retrofit service, passing the optional pair name as
 * query parameter "pne", or no query at all when it is null.
 */
package com.quaterex.investing.services.lorlenia.server.data

import app.network.retrofit.RetrofitServiceFactory

class LorleNiaClient(private val retrofitApiClientBuilder: RetrofitServiceFactory) {


    /**
     * Created on the first request, then reused.
     */
    private val api by lazy { createApi() }

    private fun createApi(): LorleNiaService =
        retrofitApiClientBuilder.createService("https://api.example/", LorleNiaService::class.java)

    suspend fun sendPairRequest(url: String, pairName: String?) {
        val pairRequest = pairName?.let { mapOf("pne" to it) } ?: emptyMap()

        return api.send(url, pairRequest)
    }
}
