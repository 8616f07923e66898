/*
 * Builds the OptionsApi Retrofit service from the injected RetrofitProvider2.
 */
package api.options

import app.network.retrofit.RetrofitProvider2

class OptionsApiFactory(private val retrofitProvider: RetrofitProvider2) {

    fun getOptionsApi(): OptionsApi {
        return retrofitProvider.getService(OptionsApi::class.java)
    }
}
