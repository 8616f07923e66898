/*
 * Reacts to a url the web page asks to open: a url with the close marker hides the promo, and any
 * other url leaves the state as it is and is handed on as a deep-link command.
 */
package web.promo.reducer

import app.mvi.Reducer
import app.mvi.Reducer.Result
import app.webview2.UrlLoadState
import app.webview2.UrlLoadState.HiddenState
import app.webview2.NavigationCommand as WebNavigationCommand
import app.webview2.NavigationCommand.OpenDeepLinkCommand
import app.webview2.WebViewEvent
import app.webview2.WebViewEvent.OnOpenUrlEvent
import kotlin.reflect.KClass

/**
 * Hides the promo for urls containing "#close", otherwise opens the url as a deep link.
 */
internal class CloseUrlReducer : Reducer<OnOpenUrlEvent, UrlLoadState, WebViewEvent, WebNavigationCommand> {

    override val actionClass: KClass<OnOpenUrlEvent> = OnOpenUrlEvent::class

    override suspend fun process(
        action: OnOpenUrlEvent,
        state: UrlLoadState,
    ): Result<UrlLoadState, WebViewEvent, WebNavigationCommand> {
        // This is a plain case-sensitive substring check, so "#closed" or "#close" inside a query
        // also matches; for example ".../promo#close" hides the promo.
        return if (action.url.contains(other = "#close")) {
            HiddenState.toResult(null)
        } else {
            Result(state, null, OpenDeepLinkCommand(url = action.url))
        }
    }
}
