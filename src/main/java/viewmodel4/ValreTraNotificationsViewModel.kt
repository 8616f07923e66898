/*
 * Drives a news-notifications banner: `load` fetches the initial banner state, reports a view
 * event if it is visible, and publishes it after a pause, while `handleAction` routes user actions
 * to dismissal or to toggling notifications. Persistent UI state lives in a StateFlow, and one-off
 * events (sign-in, messages, scrolling) go through a Channel exposed as a flow. A toggle checks
 * login first, then shows progress, waits for the request, and either reverts the switch or hides
 * the banner.
 */
package viewmodel4

import valretra.NewsEvent
import valretra.NotificationsAction
import valretra.ValreTraNotificationsUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import app.watchlist.notifications.GetBannerInitialStateUseCase
import app.watchlist.notifications.NewsNotificationPrefsWriter
import app.watchlist.notifications.SetNewsNotificationUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import user.UserState
import watchlist.analytics2.PushPromptAnalytics

class ValreTraNotificationsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val getBannerInitialStateUseCase: GetBannerInitialStateUseCase,
    private val toggleNewsNotificationsSettingsUseCase: SetNewsNotificationUseCase,
    private val dismissNotificationsBannerUseCase: NewsNotificationPrefsWriter,
    private val userState: UserState,
    private val eventSender: PushPromptAnalytics,
) : ViewModel() {

    private val mutableState: MutableStateFlow<ValreTraNotificationsUiState> =
        MutableStateFlow(ValreTraNotificationsUiState())
    val state = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so `send` suspends until a collector of `events` receives
     * it. With `receiveAsFlow`, each event reaches only one collector.
     */
    private val mutableEvents = Channel<NewsEvent>()
    val events = mutableEvents.receiveAsFlow()

    fun load(termKey: String?) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val initialState = getBannerInitialStateUseCase.execute(termKey)
            if (initialState.isVisible) {
                eventSender.sendPromptViewed()
            }
            // Short pause before the banner state is published
            delay(300L)
            // Replaces the whole state, so any action updates made during the 300 ms pause are
            // overwritten.
            mutableState.value = initialState
        }
    }

    fun handleAction(action: NotificationsAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                NotificationsAction.DismissBanner -> handleDismissAction()
                is NotificationsAction.ToggleNotifications -> {
                    handleToggleNotificationsAction(action.isChecked)
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the writer call finishes before the banner is hidden and the
     * close analytics fire.
     */
    private fun handleDismissAction() {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            dismissNotificationsBannerUseCase.enableNewsNotifications()
            mutableState.update { it.copy(isVisible = false) }
            eventSender.sendPromptClosed()
        }
    }

    private suspend fun handleToggleNotificationsAction(isChecked: Boolean) {
        if (isChecked) {
            eventSender.sendPromptEnabled()
        }

        // The enabled analytics above have already fired at this point, even for a logged-out
        // user, who gets no state change.
        if (!userState.isLoggedIn()) {
            mutableEvents.send(NewsEvent.OpenSignIn)
            return
        }

        mutableState.update { it.copy(isSwitchChecked = isChecked, isProgressVisible = true) }

        val requestResult = executeRequest(isChecked)
        if (requestResult is Result.Failure) {
            // On failure the switch reverts to the opposite of the request and the banner stays
            // shown. For example, turning notifications on and failing leaves the switch off.
            mutableState.update {
                it.copy(
                    isVisible = true,
                    isSwitchChecked = !isChecked,
                    isProgressVisible = false,
                )
            }
            mutableEvents.send(NewsEvent.ShowMessage("something_went_wrong_text"))
        } else {
            mutableState.update { it.copy(isVisible = false, isProgressVisible = false) }
            val showMessageId = if (isChecked) {
                "tooltip_watchlist_news_notifications"
            } else {
                "updates_saved"
            }
            mutableEvents.send(NewsEvent.ShowMessage(showMessageId))
            // Scrolling to news follows the message only when notifications were turned on.
            if (isChecked) {
                mutableEvents.send(NewsEvent.ScrollToNews)
            }
        }
    }

    // Runs the request alongside a one-second delay so the progress state lasts at least that long
    private suspend fun executeRequest(isChecked: Boolean): Result<Unit> =
        coroutineScope {
            val delayDeferred = async {
                delay(1000L)
                Result.Success(Unit)
            }
            val requestDeferred = async {
                toggleNewsNotificationsSettingsUseCase.setNewsNotificationEnabled(isChecked)
            }
            // `awaitAll` returns results in argument order, so `last()` is the request's result.
            // The call takes the longer of the two: a 200 ms request returns after about 1000 ms,
            // and a 1500 ms request after about 1500 ms. If the request throws, `coroutineScope`
            // cancels the delay and rethrows.
            awaitAll(delayDeferred, requestDeferred).last()
        }
}
