/*
 * Builds the GalvaLixApi service implementation from the shared Retrofit provider on each call.
 */
package galvalix.api

import app.network.retrofit.RetrofitProvider2

class GalvaLixApiProvider(
    private val retrofitProvider: RetrofitProvider2
) {
    fun createApi(): GalvaLixApi
    {
        return retrofitProvider.getService(GalvaLixApi::class.java)
    }
}
