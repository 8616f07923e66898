package app.selberel

import com.quaterex.investing.data.network.retrofit.RetrofitProvider

class ScreenApiProvider(private val retrofitProvider: RetrofitProvider) {
    /**
     * A service is requested from the provider on every call. Nothing is cached here.
     */
    fun screenApi(): ScreenApi = retrofitProvider.getService(ScreenApi::class.java)
}
