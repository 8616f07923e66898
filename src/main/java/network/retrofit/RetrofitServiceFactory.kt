package network.retrofit

import net.dralafen.CacheAdapterFactory
import app.network2.HttpClientProvider
import retrofit2.Retrofit
import services.ServiceFactory

internal class RetrofitServiceFactory(
    private val okHttpFactory: HttpClientProvider,
    private val annotationAdapterFactory: CacheAdapterFactory
) : ServiceFactory {

    /**
     * The base URL comes from the caller, not UrlProvider; the HTTP client and adapter factory are
     * shared.
     */
    override fun <T> createService(baseUrl: String, service: Class<T>): T {
        return Retrofit.b_2()
            .b(r10.a_2.f())
            .c(baseUrl)
            .a(annotationAdapterFactory)
            .g(okHttpFactory.client)
            .e()
            .c(service)
    }
}
