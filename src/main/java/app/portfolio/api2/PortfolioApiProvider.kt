/*
 * Builds the PortfolioApi implementation by asking the injected RetrofitProvider2 for a service of
 * that interface.
 */
package app.portfolio.api2

import app.network.retrofit.RetrofitProvider2

class PortfolioApiProvider(private val retrofitProvider: RetrofitProvider2) {

    fun createApi(): PortfolioApi {
        return retrofitProvider.getService(PortfolioApi::class.java)
    }
}
