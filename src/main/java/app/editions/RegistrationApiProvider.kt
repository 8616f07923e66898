package app.editions

import com.quaterex.investing.data.network.retrofit.RetrofitProvider

/**
 * API Provider
 */
class RegistrationApiProvider(private val retrofitProvider: RetrofitProvider) {
    /**
     * Delegates to RetrofitProvider on every call; nothing is held here.
     */
    fun createRegistrationApi(): RegistrationApi =
        retrofitProvider.getService(RegistrationApi::class.java)
}
