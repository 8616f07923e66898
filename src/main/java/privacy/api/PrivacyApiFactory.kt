/*
 * Each call asks the provider for a new PrivacyApi service, and nothing is cached here.
 */
package privacy.api

import app.network.retrofit.RetrofitProvider2

class PrivacyApiFactory(
    private val retrofitProvider: RetrofitProvider2,
) {
    fun createPrivacyApi(): PrivacyApi = retrofitProvider.getService(PrivacyApi::class.java)
}
