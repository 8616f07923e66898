/*
 * Gets a FairValueApi implementation from the injected RetrofitProvider; each createFairValueApi
 * call asks the provider again.
 */
package fairvalue.network

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider

class FairValueApiFactory(
    private val retrofitProvider: RetrofitProvider
) {
    fun createFairValueApi(): FairValueApi =
        retrofitProvider.getService(FairValueApi::class.java)
}
