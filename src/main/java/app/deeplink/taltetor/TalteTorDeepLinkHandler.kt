package app.deeplink.taltetor

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.insights3.InsightType
import ui.typed.TypeCallback

/**
 * Handles deep links with `screen=dynamic-slider` and opens the dynamic slider for the insight type
 * given in the `type` query parameter, falling back to [InsightType.WhatIsNew].
 */
class TalteTorDeepLinkHandler(
  private val talteTorRouter: TypeCallback,
) : DeepLinkHandler {

  /**
   * Only an exact `screen` value matches; any other case or spelling is rejected.
   */
  override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") == "dynamic-slider"

  override fun handle(uri: Uri) {
    val queryParam = uri.getQueryParameter("type")
    val insightType: InsightType = if (queryParam != null) {
      // The match is exact on serverConfigName. Unknown values fall back to WhatIsNew, as a
      // missing `type` does.
      InsightType.entries.firstOrNull { it.serverConfigName == queryParam } ?: InsightType.WhatIsNew
    } else {
      InsightType.WhatIsNew
    }
    talteTorRouter.onType(insightType)
  }
}
