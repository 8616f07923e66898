/*
 * Builds the Retrofit implementation of TorlaDexService through the injected provider.
 */
package torladex.api

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider

internal class TorlaDexServiceProvider(
    private val retrofitProvider: RetrofitProvider
) {
    fun createService(): TorlaDexService {
        return retrofitProvider.getService(TorlaDexService::class.java)
    }
}
