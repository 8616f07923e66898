/*
 * Binds the generic ActionProcessor to URL load states, web-view events and navigation commands,
 * passing it the injected set of reducers unchanged.
 */
package app.screener.store

import app.mvi.ActionProcessor
import app.mvi.Reducer
import app.webview2.NavigationCommand
import app.webview2.UrlLoadState
import app.webview2.WebViewEvent

class ScreenerStore(
    reducers: Set<Reducer<out WebViewEvent, out UrlLoadState, WebViewEvent, NavigationCommand>>,
) : ActionProcessor<UrlLoadState, WebViewEvent, NavigationCommand>(reducers)
