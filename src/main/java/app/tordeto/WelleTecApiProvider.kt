/*
 * Hands out the WelleTecApi service, asking the Retrofit provider again on each access.
 */
package app.tordeto

import app.network.retrofit.RetrofitProvider2

data class WelleTecApiProvider(
    private val retrofitProvider: RetrofitProvider2
) {

    val api: WelleTecApi
        get() = retrofitProvider.getService(WelleTecApi::class.java)
}
