/*
 * Lazily builds the AuthApi Retrofit client against the auth host of the PRO API server.
 */
package network.api

import app.network.retrofit.RetrofitServiceFactory
import app.url.AppUrlProvider
import app.url.AppUrlType

/**
 * Провайдер для создания API сервисов
 */
class AuthApiProvider(
    private val appUrlProvider: AppUrlProvider,
    private val retrofitApiClientBuilder: RetrofitServiceFactory
) {

    val authApi: AuthApi by lazy { createAuthApi() }

    /**
     * Создает и настраивает Retrofit API для аутентификации
     */
    private fun createAuthApi(): AuthApi {
        val baseUrl = "https://auth.${appUrlProvider.getServerUrl(AppUrlType.PRO_API)}/investing.auth.Auth/"
        
        return retrofitApiClientBuilder.createService(baseUrl, AuthApi::class.java)
    }
}
