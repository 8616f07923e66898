/*
 * Builds a RegistrationApi from the injected Retrofit provider on every call. Nothing is cached
 * here.
 */
package app.editions

import app.network.retrofit.RetrofitProvider2 as RetrofitProvider

/**
 * API Provider
 */
class RegistrationApiProvider(private val retrofitProvider: RetrofitProvider) {
    fun createRegistrationApi(): RegistrationApi =
        retrofitProvider.getService(RegistrationApi::class.java)
}
