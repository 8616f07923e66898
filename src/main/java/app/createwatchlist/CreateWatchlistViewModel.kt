/*
 * Drives a create-watchlist screen: UI events go through handleAction, which updates a
 * WatchlistState flow and emits one-off WatchlistEffect events. State starts as Loading and
 * becomes Loaded with the navigation's initial name once onViewCreated runs; edits are ignored
 * before then. Submitting checks login, rejects blank names, then holds Loading while the data
 * source creates the watchlist with the navigation's instrument ids. Success may store the new id
 * as default and then opens the watchlist or closes, while failure restores a Loaded state.
 */
package app.createwatchlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.monitoring.Result
import app.util3.CoroutineDispatchers as DispatcherProvider
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData
import app.analytics.watchlist2.WatchlistAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import portfolio.BindingType
import user.UserState
import watchlist.navigation.WatchlistNavigationData
import watchlist8.WatchlistDataSource
import watchlist10.CreateWatchlistModel
import watchlist10.WatchlistCreateEvent
import watchlist10.WatchlistEffect
import watchlist10.WatchlistState

internal class CreateWatchlistViewModel(
    private val navigationData: CreateWatchlistNavigationData,
    private val defaultPortfolioRepository: BindingType,
    private val contextProvider: DispatcherProvider,
    private val createWatchlistUseCase: WatchlistDataSource,
    private val userState: UserState,
    private val createWatchlistAnalytics: WatchlistAnalytics,
) : ViewModel() {

    private val mutableState = MutableStateFlow<WatchlistState>(WatchlistState.Loading)
    val state: StateFlow<WatchlistState> = mutableState.asStateFlow()

    /**
     * Created with no replay or buffer: emit suspends until every current collector has taken the
     * effect, and an effect emitted with no collector is lost.
     */
    private val mutableEvents = MutableSharedFlow<WatchlistEffect>()
    val events: SharedFlow<WatchlistEffect> = mutableEvents.asSharedFlow()

    fun handleAction(action: WatchlistCreateEvent) {
        // Each action runs in its own coroutine on the unconfined dispatcher, so it starts on the
        // caller's thread up to its first suspension; nothing else orders two actions.
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            when (action) {
                is WatchlistCreateEvent.OnSetAsDefaultCheck -> updateSelectedState(action.isDefault)
                is WatchlistCreateEvent.OnCreateWatchlistClick -> submitIfLoggedIn()
                is WatchlistCreateEvent.OnWatchlistNameChanged -> updateWatchlistName(action.watchlistName)
                is WatchlistCreateEvent.OnWatchlistNameCleared -> updateWatchlistName("")
            }
        }
    }

    /**
     * Makes onViewCreated build the Loaded state only once per ViewModel, so later calls do not
     * overwrite the user's edits.
     */
    private var isInitialized = false

    fun onViewCreated() {
        if (isInitialized) return
        isInitialized = true
        viewModelScope.launch(contextProvider.unconfinedDispatcher) {
            mutableState.emit(
                WatchlistState.Loaded(CreateWatchlistModel(navigationData.watchlistName))
            )
        }
    }

    /**
     * Does nothing while Loading, so default-flag taps made before onViewCreated or during
     * creation are dropped; the name update below follows the same rule.
     */
    private suspend fun updateSelectedState(selectedState: Boolean) {
        val state = mutableState.value as? WatchlistState.Loaded ?: return
        val updatedState = state.createWatchlistModel.copy(isDefault = selectedState)
        mutableState.emit(WatchlistState.Loaded(createWatchlistModel = updatedState))
    }

    private suspend fun updateWatchlistName(watchlistName: String) {
        val state = mutableState.value as? WatchlistState.Loaded ?: return
        val updatedState = state.createWatchlistModel.copy(watchlistName = watchlistName)
        mutableState.emit(WatchlistState.Loaded(createWatchlistModel = updatedState))
    }

    private suspend fun submitIfLoggedIn() {
        if (userState.isLoggedIn()) {
            validateAndCreate()
        } else {
            // A signed-out user gets the sign-in dialog with the entry point, and the state is
            // left unchanged.
            mutableEvents.emit(WatchlistEffect.OpenSignInDialog(navigationData.entryPoint))
        }
    }

    private suspend fun validateAndCreate() {
        val state = mutableState.value as? WatchlistState.Loaded ?: return
        // isBlank also catches whitespace-only names such as "  ", so these raise the error toast
        // and no request is made.
        if (state.createWatchlistModel.watchlistName.isBlank())
            mutableEvents.emit(WatchlistEffect.ShowErrorToast)
        else
            createWatchlist(state.createWatchlistModel)
    }

    private suspend fun createWatchlist(createWatchlistModel: CreateWatchlistModel) {
        // Setting Loading first turns further edits and submits into no-ops until the result
        // arrives, since each needs a Loaded state.
        mutableState.emit(WatchlistState.Loading)
        val result = createWatchlistUseCase.createWatchlist(
            createWatchlistModel.watchlistName,
            navigationData.instrumentsIds
        )
        when (result) {
            is Result.Failure -> handleError()
            is Result.Success -> handleSuccess(result.value, createWatchlistModel)
        }
    }

    private suspend fun handleError() {
        mutableEvents.emit(WatchlistEffect.ShowErrorToast)
        // The state is rebuilt from the navigation's initial name rather than from the submitted
        // model, so the typed name is not kept.
        mutableState.emit(WatchlistState.Loaded(CreateWatchlistModel(navigationData.watchlistName)))
    }

    private suspend fun handleSuccess(
        newWatchlistId: Long,
        createWatchlistModel: CreateWatchlistModel,
    ) {
        if (createWatchlistModel.isDefault) {
            defaultPortfolioRepository.setDefaultPortfolioId(newWatchlistId)
        }
        val navigationDataOut = WatchlistNavigationData(
            createWatchlistModel.watchlistName,
            newWatchlistId,
        )

        when {
            // When opening the watchlist, WatchlistCreated is always emitted; otherwise it and the
            // toast depend on showSuccessToast, and Close is always emitted. In both branches
            // analytics is tracked after the effects.
            navigationData.navigateToWatchlist -> {
                mutableEvents.emit(WatchlistEffect.WatchlistCreated)
                mutableEvents.emit(WatchlistEffect.OpenWatchlist(navigationDataOut))
                createWatchlistAnalytics.trackCreateWatchlist(navigationData.entryPoint)
            }

            else -> {
                if (navigationData.showSuccessToast) {
                    mutableEvents.emit(WatchlistEffect.WatchlistCreated)
                    mutableEvents.emit(WatchlistEffect.ShowWatchlistCreatedToast(navigationDataOut))
                }
                mutableEvents.emit(WatchlistEffect.Close)
                createWatchlistAnalytics.trackCreateWatchlist(navigationData.entryPoint)
            }
        }
    }
}
