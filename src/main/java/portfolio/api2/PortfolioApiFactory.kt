/*
 * Creates the portfolio API through the provider's Moshi services, without passing a custom Moshi
 * instance.
 */
package portfolio.api2

import app.network.retrofit.RetrofitProvider2

internal class PortfolioApiFactory(private val retrofitProvider: RetrofitProvider2) {
    fun createPortfolioApi(): PortfolioApi = retrofitProvider.getServiceWithMoshi(PortfolioApi::class.java)
}
