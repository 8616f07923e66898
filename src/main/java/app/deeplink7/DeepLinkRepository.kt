package app.deeplink7

import api.network.request.request
import app.monitoring.Result
import deeplinks.DeepLinkApi

class DeepLinkRepository(
  private val api: DeepLinkApi,
) {
  suspend fun resolveDeepLink(
    deepLink: String
  ): Result<String> {
    // Only the appDeepLink field is returned, wrapped by request into a Result; an empty answer
    // is a failure.
    return request {
      api.resolveDeepLink(deepLink)!!.appDeepLink
    }
  }
}
