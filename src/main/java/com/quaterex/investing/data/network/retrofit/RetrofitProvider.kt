/*
 * Hands out the RetrofitRequests service by delegating its creation to RetrofitProvider2.
 */
package com.quaterex.investing.data.network.retrofit

import app.network.retrofit.RetrofitProvider2
import app.util2.ExposedApi

@ExposedApi
class RetrofitProvider(
    private val retrofitProviderV2: RetrofitProvider2
) {
    fun getRetrofitClient(): RetrofitRequests {
        return retrofitProviderV2.getService<RetrofitRequests>(RetrofitRequests::class.java)
    }
}
