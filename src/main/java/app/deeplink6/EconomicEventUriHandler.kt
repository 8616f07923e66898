/*
 * Opens one economic event for screen=economic_event URIs, taking its id from event_id. A missing
 * or non-numeric id does nothing, and no container tab is selected.
 */
package app.deeplink6

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.screen.callbacks.EventSelectListener

class EconomicEventUriHandler(
    private val economicEventRouter: EventSelectListener
) : DeepLinkHandler {
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "economic_event"

    override fun handle(uri: Uri) {
        uri.getQueryParameter("event_id")?.let { eventId ->
            eventId.toLongOrNull()?.let { id -> economicEventRouter.onEventSelected(id) }
        }
    }
}
