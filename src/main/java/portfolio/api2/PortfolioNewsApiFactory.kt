/*
 * Creates the portfolio news API through the provider's Moshi services, without a custom Moshi
 * instance.
 */
package portfolio.api2

import app.network.retrofit.RetrofitProvider2

internal class PortfolioNewsApiFactory(private val retrofitProvider: RetrofitProvider2) {

    fun createPortfolioNewsApi(): PortfolioNewsApi = retrofitProvider.getServiceWithMoshi(PortfolioNewsApi::class.java)
}
