package deeplinks

import com.quaterex.investing.service.deeplinks.data.api.DeepLinkResolverResponse
import u10.f_2
import u10.t_2

interface DeepLinkApi {

    /**
     * Suspending call to the deeplink/v1/generate endpoint. The response is nullable, so callers
     * must handle null.
     */
    @f_2("deeplink/v1/generate")
    suspend fun resolveDeepLink(@t_2("url") url: String) : DeepLinkResolverResponse?

}
