/*
 * Gets the SubscriptionService implementation from the injected Retrofit provider on each call.
 */
package app.subscription3

import app.network.retrofit.RetrofitProvider2

class SubscriptionServiceProvider(
    private val retrofitProvider: RetrofitProvider2,
) {
    fun getSubscriptionService(): SubscriptionService = retrofitProvider.getService(SubscriptionService::class.java)
}
