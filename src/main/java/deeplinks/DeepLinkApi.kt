/*
 * Retrofit service that sends a URL as the url query parameter to deeplink/v1/generate; the
 * response may be null.
 */
package deeplinks

import com.quaterex.investing.service.deeplinks.data.api.DeepLinkResolverResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DeepLinkApi {

    @GET("deeplink/v1/generate")
    suspend fun resolveDeepLink(@Query("url") url: String) : DeepLinkResolverResponse?

}
