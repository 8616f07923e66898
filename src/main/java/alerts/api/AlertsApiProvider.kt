package alerts.api

import app.network.retrofit.RetrofitProvider2

/**
 * Exposes the alerts Retrofit service, requesting it from the provider on every property read.
 */
class AlertsApiProvider(private val retrofitProvider: RetrofitProvider2) {
    val alertsApi: AlertsApi
        get() = retrofitProvider.getService<AlertsApi>(AlertsApi::class.java)
}
