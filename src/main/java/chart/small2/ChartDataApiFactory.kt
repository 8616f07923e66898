/*
 * Obtains a ChartDataApi implementation from the injected RetrofitProvider2 each time chartDataApi
 * is called.
 */
package chart.small2

import app.network.retrofit.RetrofitProvider2

class ChartDataApiFactory(
    private val retrofitProvider: RetrofitProvider2
) {

    fun chartDataApi(): ChartDataApi {
        return retrofitProvider.getService(ChartDataApi::class.java)
    }
}
