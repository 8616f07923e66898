/*
 * Forwards a matching link to the injected callback as InsightType.WhatIsNew; supports decides
 * whether the link matches, and handle does not read the uri again.
 */
package app.deeplink.whatsnew

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.insights3.InsightType
import ui.typed.TypeCallback

/**
 * Handles deeplinks with the query parameter
 *  `screen=whats_new`.
 *
 */
class WhatsNewDeeplinkHandler(
    private val talteTorRouter: TypeCallback,
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean {
        // A missing parameter gives null, which never matches.
        return uri.getQueryParameter(QUERY_PARAM_SCREEN) == VALUE_WHATS_NEW_SCREEN
    }

    override fun handle(uri: Uri) {
        talteTorRouter.onType(InsightType.WhatIsNew)
    }

    private companion object {
        const val QUERY_PARAM_SCREEN = "screen"
        const val VALUE_WHATS_NEW_SCREEN = "whats_new"
    }
}
