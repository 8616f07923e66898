/*
 * Supplies the OptionsDatesApi service by asking RetrofitProvider2 for it on each call.
 */
package api.options

import app.network.retrofit.RetrofitProvider2

class OptionsDatesApiFactory(private val retrofitProvider: RetrofitProvider2) {

    fun getOptionsDatesApi(): OptionsDatesApi {
        return retrofitProvider.getService(OptionsDatesApi::class.java)
    }
}
