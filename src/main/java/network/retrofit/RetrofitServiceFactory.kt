/*
 * Builds a Gson-backed Retrofit service for any given base URL, reusing the cache call adapter and
 * the provided OkHttp client.
 */
package network.retrofit

import net.dralafen.CacheAdapterFactory
import app.network2.HttpClientProvider
import retrofit2.Retrofit
import services.ServiceFactory

internal class RetrofitServiceFactory(
    private val okHttpFactory: HttpClientProvider,
    private val annotationAdapterFactory: CacheAdapterFactory
) : ServiceFactory, app.network.retrofit.RetrofitServiceFactory {

    /**
     * Nothing is cached here: every call builds a new Retrofit instance, so repeated calls repeat
     * the whole setup.
     */
    override fun <T> createService(baseUrl: String, service: Class<T>): T {
        return Retrofit.Builder()
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(annotationAdapterFactory)
            .client(okHttpFactory.getClient())
            .build()
            .create(service)
    }
}
