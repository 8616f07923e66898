/*
 * Drives a landing page screen by turning PageEvent inputs into PageState updates on uiState and
 * one-off PageAction commands on navigationEvents. Loading starts only through onReload or a
 * Reload event, which asks landingPageUrlFactory for the URL and moves the state from Init to
 * either Ready with LoadingState.Loading or Error. The screen then reports FinishedLoading or
 * LoadError. Restoring a subscription shows loading, syncs with gpSubscriptionManager, and then
 * either navigates back or shows a snackbar.
 */
package app.landing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscription2.PageAction
import app.subscription2.PageEvent
import app.subscription2.PageState
import app.subscription2.LoadingState
import app.monitoring.Result
import billing.SubscriptionManager
import common.experiments.StringResourceProvider
import com.quaterex.investing.landing.pages.router.LandingPageNavigationData
import inappmessaging.InAppMessageManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.util3.CoroutineDispatchers
import landing.LandingPageUrlFactory
import landing.datasource.ProSubscriptionScreenTracker

internal class LandingPageViewModel(
    private val navigationData: LandingPageNavigationData,
    private val landingPageUrlFactory: LandingPageUrlFactory,
    private val gpSubscriptionManager: SubscriptionManager,
    private val sharedMetaDataHelper: StringResourceProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val landingPageAnalytics: ProSubscriptionScreenTracker,
    private val inAppMessageManager: InAppMessageManager,
) : ViewModel() {

    /**
     * There is no replay or buffer, so emit suspends until current collectors take the action, and
     * an action emitted while nobody collects is dropped.
     */
    private val navigationEventsChannel = MutableSharedFlow<PageAction>()
    val navigationEvents: SharedFlow<PageAction> = navigationEventsChannel.asSharedFlow()

    /**
     * The state stays at Init until loadLp runs, and equal consecutive values are not re-delivered
     * to collectors.
     */
    private val _uiState = MutableStateFlow<PageState>(PageState.Init)
    val uiState: StateFlow<PageState> get() = _uiState

    fun handleAction(action: PageEvent) {
        // Each event runs in its own coroutine, so a suspended RestoreSubscription does not hold
        // back later events.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // FinishedLoading and LoadError only change a Ready state, so in Init or Error they
            // are ignored.
            when (action) {
                is PageEvent.FinishedLoading -> {
                    (_uiState.value as? PageState.Ready)?.let { state ->
                        _uiState.emit(state.copy(loadingState = LoadingState.Loaded))
                    }
                }

                is PageEvent.LoadError -> {
                    (_uiState.value as? PageState.Ready)?.let { state ->
                        _uiState.emit(state.copy(loadingState = LoadingState.Error))
                    }
                }

                is PageEvent.Close -> {
                    inAppMessageManager.triggerEvent("inv_pro_lp_close")
                    navigationEventsChannel.emit(PageAction.GoBack)
                }

                is PageEvent.OpenUrl -> navigationEventsChannel.emit(PageAction.OpenUrl(action.url))
                is PageEvent.RestoreSubscription -> {
                    tryToSyncSubscriptions()
                }

                is PageEvent.Reload -> {
                    loadLp()
                }
            }
        }
    }

    private fun loadLp() {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Resetting to Init first drops any earlier Ready or Error while the factory works.
            _uiState.emit(PageState.Init)
            when (val result = landingPageUrlFactory.create(
                navigationData.entryPoint,
                navigationData.metaInfo
            )) {
                is Result.Success -> {
                    // The screen must later send FinishedLoading or LoadError to move the page out
                    // of Loading.
                    _uiState.emit(PageState.Ready(loadingState = LoadingState.Loading, url = result.value))
                }

                is Result.Failure -> {
                    _uiState.emit(PageState.Error(result.error))
                }
            }
        }
    }

    /**
     * For example, Ready(Loaded, url) becomes Ready(Loading, url), the sync runs, one GoBack or
     * snackbar action is emitted, and the state returns to Ready(Loaded, url). If the state was
     * not Ready at the start, only the action is emitted.
     */
    private suspend fun tryToSyncSubscriptions() {
        val readyState = (_uiState.value as? PageState.Ready)?.also { state ->
            _uiState.emit(state.copy(loadingState = LoadingState.Loading))
        }
        when (gpSubscriptionManager.tryToSyncActiveSubscription()) {
            is Result.Success -> {
                navigationEventsChannel.emit(PageAction.GoBack)
            }

            is Result.Failure -> {
                navigationEventsChannel.emit(
                    PageAction.OpenSnackBar(
                        sharedMetaDataHelper.getStringByKey(
                            "something_went_wrong_text"
                        )
                    )
                )
            }
        }
        // The state is restored from the snapshot taken before the sync, whether the sync
        // succeeded or failed.
        readyState?.let { state ->
            _uiState.emit(state.copy(loadingState = LoadingState.Loaded))
        }
    }

    /**
     * The entry point is tracked on each call, while a Reload event loads without tracking.
     */
    fun onReload() {
        landingPageAnalytics.trackEntryPoint(navigationData.entryPoint)
        loadLp()
    }
}
