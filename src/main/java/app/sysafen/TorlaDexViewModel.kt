/*
 * Turns a request for an instrument id into a series of HealthCheckState values on a StateFlow,
 * and passes user actions on to the action manager, whose actions flow is exposed as effects. Each
 * loadTorlaDex call emits Loading and records a screen view. It then emits Locked for a logged-out
 * user, or else maps the use case result to Success, Unsupported or Error. All work runs on the
 * main dispatcher in viewModelScope, so it stops when the view model is cleared.
 */
package app.sysafen

import app.analytics.pro.TorlaDexAnalytics as FinancialHealthAnalytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaterex.investing.api.service.network.NetworkException
import app.util3.CoroutineDispatchers
import dorvavel.TorlaDexActionManager
import app.finance.health.HealthCheckAction
import app.finance.health.HealthCheckState
import torladex.usecase.LoadTorlaDexUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.monitoring.Result
import user.UserState
import user.isLoggedIn

/**
 * View model for torladex check
 * Gets torladex check data and notifies about the state changes
 */
internal class TorlaDexViewModel(
    private val torlaDexActionManager: TorlaDexActionManager,
    private val loadTorlaDexUseCase: LoadTorlaDexUseCase,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val userState: UserState,
    private val torlaDexAnalytics: FinancialHealthAnalytics,
) : ViewModel() {

    /**
     * Starts in Loading so collectors see a value before loadTorlaDex is ever called.
     */
    private val mutableState: MutableStateFlow<HealthCheckState> = MutableStateFlow(HealthCheckState.Loading)
    val state: StateFlow<HealthCheckState> = mutableState.asStateFlow()

    /**
     * Passed through unchanged, so the effects are whatever the action manager emits.
     */
    val effects = torlaDexActionManager.actionsFlow

    /**
     * loads TorlaDex check details from [loadTorlaDexUseCase]
     *
     * @param - instrumentId - TorlaDex instrument id
     */
    fun loadTorlaDex(instrumentId: Long) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Resets to Loading on every call, so the previous instrument's result is not shown
            // while the new one loads; each call launches its own coroutine, and the last emit to
            // finish sets the final state.
            mutableState.emit(HealthCheckState.Loading)
            // Runs before the login check, so views by logged-out users are tracked too.
            torlaDexAnalytics.trackScreenView(instrumentId)

            if (!userState.user.isLoggedIn) {
                mutableState.emit(HealthCheckState.Locked)
                return@launch
            }
             when(val result = loadTorlaDexUseCase.load(instrumentId)) {
                is Result.Success -> mutableState.emit(HealthCheckState.Success(result.value))
                is Result.Failure -> {
                    // A not-found failure means the instrument has no data and gives Unsupported;
                    // any other failure gives Error.
                    if (result.error is NetworkException.NotFoundException) {
                        mutableState.emit(HealthCheckState.Unsupported)
                    } else {
                        mutableState.emit(HealthCheckState.Error)
                    }
                }
            }
        }
    }

    /**
     * The time value reaches the action manager unchanged, and the call runs on the main
     * dispatcher.
     */
    fun onAction(action: HealthCheckAction, time: Long) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            torlaDexActionManager.handleAction(action, time)
        }
    }
}
