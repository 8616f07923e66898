/*
 * Backs a web view screen for signed-in users. onViewCreated logs a screen view, then either sets
 * a Ready state with the URL, fresh headers and LOADING, or sends the user to login. onAction
 * moves a Ready state to SUCCESS or ERROR, forwards deep links and close requests, copies text,
 * and rebuilds Ready on retry. Navigation and refresh events go through shared flows with no
 * replay, so they reach only collectors that are subscribed at the time of emission.
 */
package app.quaviro.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.warren.QuaviRoAnalytics
import app.storage2.ClipboardManager
import app.webview.mvi.LoadingState
import app.webview.mvi.NavigationEvent
import app.webview.mvi.UiEvent
import app.webview.mvi.ViewState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.UserState
import quaviro.banner.HttpHeadersFactory

internal class QuaviRoViewModel(
    private val userState: UserState,
    private val webViewHeadersFactory: HttpHeadersFactory,
    private val analytics: QuaviRoAnalytics,
    private val clipboardUtils: ClipboardManager,
) : ViewModel() {

    private val mutableState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.Init)
    internal val state = mutableState.asStateFlow()

    /**
     * A buffer of one with DROP_OLDEST means emit never suspends and tryEmit always succeeds. A
     * newer event replaces one that a slow collector has not yet taken.
     */
    private val navigationEvents: MutableSharedFlow<NavigationEvent> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal val navigationEventsFlow = navigationEvents.asSharedFlow()

    private val refreshEvents: MutableSharedFlow<Int> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    internal val refreshEventsFlow = refreshEvents.asSharedFlow()

    internal fun onAction(quaviRoAction: UiEvent) {
        viewModelScope.launch {
            when (quaviRoAction) {
                is UiEvent.OnLoadingFinished -> {
                    (mutableState.value as? ViewState.Ready)?.let {
                        // Only a Ready state is updated; a finish that arrives while in Init is
                        // ignored.
                        mutableState.emit(it.copy(loadingState = LoadingState.SUCCESS))
                    }
                }

                is UiEvent.OnLoadingFailed -> {
                    (mutableState.value as? ViewState.Ready)?.let { current ->
                        if (current.loadingState == LoadingState.LOADING) {
                            mutableState.emit(current.copy(loadingState = LoadingState.ERROR))
                        }
                    }
                }

                is UiEvent.OnUrlOpened -> {
                    navigationEvents.emit(
                        NavigationEvent.OpenDeepLink(quaviRoAction.url)
                    )
                }

                is UiEvent.OnCloseClicked -> {
                    // tryEmit is enough here because the buffer settings never make it fail.
                    navigationEvents.tryEmit(NavigationEvent.Close)
                }

                is UiEvent.OnCopyText -> {
                    clipboardUtils.copyToClipboard(quaviRoAction.text)
                }

                is UiEvent.OnRetryPressed -> {
                    // Resetting to Init first lets a new Ready with freshly built headers and
                    // LOADING follow. The load callbacks then act on this attempt.
                    mutableState.emit(ViewState.Init)

                    mutableState.emit(
                        ViewState.Ready(
                            url = "https://quaviro.example/quaviro",
                            headers = webViewHeadersFactory.buildHeaders(),
                            loadingState = LoadingState.LOADING,
                        )
                    )
                }
            }
        }
    }

    internal fun onBackPressed() {
        viewModelScope.launch {
            // The payload is System.nanoTime() cut to an Int; collectors get no other data with a
            // refresh.
            refreshEvents.emit(System.nanoTime().toInt())
        }
    }

    internal fun onViewCreated() {
        // Tracked on every call, before the login check and outside the coroutine.
        analytics.trackScreenView()
        viewModelScope.launch {
            // Login is checked inside the coroutine, so Ready or OpenLogin is emitted after the
            // analytics call.
            if (userState.isLoggedIn()) {
                mutableState.emit(
                    ViewState.Ready(
                        url = "https://quaviro.example/quaviro",
                        headers = webViewHeadersFactory.buildHeaders(),
                        loadingState = LoadingState.LOADING,
                    )
                )
            } else {
                navigationEvents.emit(
                    NavigationEvent.OpenLogin
                )
            }
        }
    }
}
