package alerts.api

import app.network.retrofit.RetrofitProvider2

/**
 * Exposes the earnings alerts Retrofit service, requesting it from the provider on every read of
 * the property.
 */
class EarningsAlertsApiProvider(private val retrofitProvider: RetrofitProvider2) {
    val earningsAlertsApi: EarningsAlertsApi
        get() = retrofitProvider.getService<EarningsAlertsApi>(EarningsAlertsApi::class.java)
}
