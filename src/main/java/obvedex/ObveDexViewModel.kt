/*
 * Backs a fair-value stock list that is locked for users who are not PRO. onScreenLoad chooses the
 * locked, error or success state, and onAction turns taps into analytics calls and one-off
 * navigation events. handleAddToWatchlistResults patches the watchlist flag of one loaded item
 * once a watchlist result arrives. State lives in a StateFlow that starts at LoadingState, and
 * navigation goes out through a SharedFlow with no replay.
 */
package obvedex

import app.fairvalue.action.FairValueAction
import app.fairvalue.action.FairValueNavigation
import app.monitoring.Result
import app.obvedex.LoadObveDexStocksUseCase
import app.premium.session.PremiumSessionStore
import app.util3.CoroutineDispatchers
import addtowatchlist.AddToWatchlistEffect
import analytics4.MinoNixAnalytics
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import fairvalue4.FairValueState
import fairvalue4.ObveDexModel
import user.UserState
import user.UserType
import user.isUserType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ObveDexViewModel(
    private val obveDexStocksUseCase: LoadObveDexStocksUseCase,
    private val obveDexHookManager: PremiumSessionStore,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val obveDexAnalytics: MinoNixAnalytics,
    private val userState: UserState
) : ViewModel() {

    private val mutableState: MutableStateFlow<FairValueState> = MutableStateFlow(
        value = FairValueState.LoadingState
    )

    val state: StateFlow<FairValueState> = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * value, and a value emitted while nobody collects is dropped.
     */
    private val mutableEvents: MutableSharedFlow<FairValueNavigation> = MutableSharedFlow()
    val events: SharedFlow<FairValueNavigation> = mutableEvents.asSharedFlow()

    fun handleAddToWatchlistResults(
        result: AddToWatchlistEffect,
        model: ObveDexModel,
    ) {
        // Any result other than Success leaves the state unchanged.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (result) {
                is AddToWatchlistEffect.Success -> {
                    // Only a loaded list is patched; in the loading, locked or error states the
                    // result is ignored.
                    if (state.value is FairValueState.SuccessState) {
                        val models = (state.value as FairValueState.SuccessState).models
                            .map {
                                // Items are matched by instrument id: for ids 1, 2 and 3 and a
                                // model with id 2, only the second item gets the new isInWatchlist
                                // value, and the others are kept as they are.
                                if (it.instrumentPreview.id == model.instrumentPreview.id) {
                                    it.copy(
                                        instrumentPreview = it.instrumentPreview.copy(
                                            isInWatchlist = result.isInstrumentInUserWatchlists
                                        )
                                    )
                                } else {
                                    it
                                }
                            }
                        // The new list is built from the state read above, so the lambda ignores
                        // the value it is given.
                        mutableState.update { FairValueState.SuccessState(models) }
                    }
                }

                else -> Unit
            }
        }
    }

    fun onAction(action: FairValueAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                is FairValueAction.OnGetPremiumClick -> {
                    obveDexAnalytics.trackProSubscriptionTap()
                    obveDexAnalytics.trackUndervalueTap()
                    mutableEvents.emit(FairValueNavigation.OpenLandingPage)
                }

                is FairValueAction.OnClosePremiumClick -> {
                    // Records the close in the session store, then shows the locked state with
                    // false rather than asking isSessionChanged.
                    obveDexHookManager.saveCloseSession()
                    mutableState.emit(FairValueState.LockedState(false))
                }

                is FairValueAction.OnObveDexItemClick -> {
                    obveDexAnalytics.trackSelectItem(action.instrumentPreview.id)
                    mutableEvents.emit(FairValueNavigation.OpenInstrument(action.instrumentPreview.id))
                }

                is FairValueAction.AddToWatchlist -> {
                    emitAddToWatchlist(action)
                }

                is FairValueAction.ViewAll -> {
                    obveDexAnalytics.trackViewAllTapped()
                    mutableEvents.emit(FairValueNavigation.OpenFairValueTopList)
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine, unlike the launch-based methods. Non-PRO users get
     * LockedState carrying the session-changed flag, and no load is made. PRO users get
     * SuccessState with the loaded models, or ErrorState on failure.
     */
    suspend fun onScreenLoad() {
        if (!userState.user.isUserType(UserType.PRO)) {
            val isSessionChanged = obveDexHookManager.isSessionChanged()
            mutableState.emit(FairValueState.LockedState(isSessionChanged))
        } else {
            when (val response = obveDexStocksUseCase.execute()) {
                is Result.Failure -> {
                    mutableState.emit(FairValueState.ErrorState)
                }

                is Result.Success -> {
                    mutableState.emit(FairValueState.SuccessState(response.value))
                }
            }
        }
    }

    /**
     * The operation follows the current flag: an instrument already in the watchlist yields
     * REMOVE, otherwise ADD. The dialog also receives the model itself.
     */
    private suspend fun emitAddToWatchlist(action: FairValueAction.AddToWatchlist) {
        mutableEvents.emit(
            FairValueNavigation.OpenAddToWatchlistDialog(
                obveDexModel = action.model,
                addToWatchlistDataModel = AddToWatchlistDataModel(
                    screenKey = "search_explore",
                    instrumentId = action.model.instrumentPreview.id,
                    instrumentSymbol = action.model.instrumentPreview.symbol,
                    operation = if (action.model.instrumentPreview.isInWatchlist) ChangeType.REMOVE else ChangeType.ADD,
                )
            )
        )
    }
}
