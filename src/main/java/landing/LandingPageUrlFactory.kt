/*
 * Builds the landing page URL in two steps. It first fetches the subscription info. Only if that
 * succeeds does it read the base URL from remote config and pass it, with the caller's entry
 * point, the meta info and the fetched info, to LandingUrlQueryParametersFactory.
 */
package landing

import app.landing.subscriptions.FetchSubscriptionsInfoUseCase
import app.monitoring.Result
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class LandingPageUrlFactory(
    private val landingUrlQueryParametersFactory: LandingUrlQueryParametersFactory,
    private val landingPageFetchSubscriptionsInfoUseCase: FetchSubscriptionsInfoUseCase,
    private val remoteConfigRepository: SettingValueReader,
) {

    suspend fun create(
        entryPoint: String,
        metaInfo: String?
    ): Result<String> {
        // A failed fetch is returned with its error and no URL is built, so remote config is not
        // read in that case.
        return when (val result = landingPageFetchSubscriptionsInfoUseCase.execute()) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                val info = result.value
                val baseUrl = remoteConfigRepository.getString(RemoteConfigKey.LP_BASE_URL)

                val url = landingUrlQueryParametersFactory
                    .build(
                        baseUrl = baseUrl,
                        entryPoint = entryPoint,
                        metaInfo = metaInfo,
                        subscriptionsInfo = info
                    )

                Result.Success(url)
            }
        }
    }
}
