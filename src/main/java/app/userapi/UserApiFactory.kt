/*
 * Obtains the UserApi implementation from the injected RetrofitProvider2's getService.
 */
package app.userapi

import app.network.retrofit.RetrofitProvider2

class UserApiFactory(private val retrofitProvider: RetrofitProvider2) {

    fun createApi(): UserApi {
        return retrofitProvider.getService(UserApi::class.java)
    }
}
