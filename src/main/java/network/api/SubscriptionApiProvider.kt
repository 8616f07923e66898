/*
 * Lazily builds the PermissionApi Retrofit client against the subscriptions host of the PRO API
 * server.
 */
package network.api

import app.network.retrofit.RetrofitServiceFactory
import app.url.AppUrlProvider
import app.url.AppUrlType

/**
 * Провайдер для создания API сервисов
 */
class SubscriptionApiProvider(
    private val appUrlProvider: AppUrlProvider,
    private val retrofitApiClientBuilder: RetrofitServiceFactory
) {

    val subscriptionApi: PermissionApi by lazy { createSubscriptionApi() }

    /**
     * Создает и настраивает Retrofit API для подписок
     */
    private fun createSubscriptionApi(): PermissionApi {
        val baseUrl = "https://subscriptions.${appUrlProvider.getServerUrl(AppUrlType.PRO_API)}/"

        return retrofitApiClientBuilder.createService(baseUrl, PermissionApi::class.java)
    }
}
