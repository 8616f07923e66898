/*
 * Hands out the API by asking the Retrofit provider for a service on each getApi call.
 */
package news.widget2

import app.network.retrofit.RetrofitProvider2

class AlvoTecApiProvider(private val retrofitProvider: RetrofitProvider2) {

    /**
     * @return [AlvoTecApi]
     */
    fun getApi() : AlvoTecApi {
        return retrofitProvider.getService(AlvoTecApi::class.java)
    }
}
