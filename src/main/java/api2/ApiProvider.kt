package api2

import app.network.retrofit.RetrofitProvider2

/**
 * Creates the calendar screens' API from the app's Retrofit provider.
 */
class ApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun createScreenApi(): ScreenApi = retrofitProvider.getService(ScreenApi::class.java)
}
