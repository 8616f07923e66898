/*
 * Drives a screen that shows tips for one instrument, keeping the result in a state flow and
 * sending one-off navigation requests through a shared flow. loadNorvaRio fetches the tips and, on
 * success, adds the user's pro flag and an instrument symbol. A not-found network error becomes
 * Unsupported, and any other failure is classified into Error. onAction handles UI events: reload
 * resets the state to Loading and loads again, tip open and close edit the Success state, and the
 * other events emit navigation, some with tracking.
 */
package norvario

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.position.norvario.NorvaRioEvent
import app.position.norvario.NorvaRioNavigation
import app.position.norvario.NorvaRioResult
import common.settings.SettingValueReader
import com.quaterex.investing.api.service.network.NetworkException
import errors.ExceptionClassifier
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import velvenex.NorvaRioTracker
import norvario.usecases.DetailUseCase
import usecase.FeedUseCase
import welbevio.EntryObject
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import user.UserState
import user.UserType
import user.isUserType
import user.isPro

internal class OverviewTipsViewModel(
    private val loadOverviewTipsUseCase: DetailUseCase,
    private val userState: UserState,
    private val velveNex: NorvaRioTracker,
    private val investingErrorMapper: ExceptionClassifier,
    private val getInstrumentInfoUseCase: FeedUseCase,
    private val remoteConfigRepository: SettingValueReader
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until the active collectors have received it.
     */
    private val mutableEvents = MutableSharedFlow<NorvaRioNavigation>()
    val events = mutableEvents.asSharedFlow()

    /**
     * The state starts as Loading, so the first loadNorvaRio call always fetches.
     */
    private val mutableState = MutableStateFlow<NorvaRioResult>(NorvaRioResult.Loading)
    val state = mutableState.asStateFlow()

    /**
     * When the flag is true, returns an empty symbol without calling the use case; otherwise
     * returns the use case's symbol, or empty when the use case returns null.
     */
    private suspend fun getInstrumentSymbol(isProUser: Boolean, instrumentId: Long): String {
        return if (isProUser) {
            ""
        } else {
            getInstrumentInfoUseCase.execute(instrumentId)?.symbol ?: ""
        }
    }

    fun loadNorvaRio(instrumentId: Long) {
        viewModelScope.launch {
            // The impression is tracked on every call, before the early return, so repeat calls
            // are counted even when nothing is fetched.
            velveNex.trackCarouselImpression()

            if (state.value is NorvaRioResult.Success) return@launch

            when (val result = loadOverviewTipsUseCase.execute(instrumentId)) {
                is app.monitoring.Result.Success -> {

                    val norvaRio = result.value

                    // The two flags are used differently: the UserType.PRO check goes into the
                    // Success state, while isPro() decides whether the symbol is looked up.
                    val isProUser = userState.user.isUserType(UserType.PRO)
                    val isPremiumUser = userState.user.isPro()

                    val symbol = getInstrumentSymbol(isPremiumUser, instrumentId)

                    mutableState.emit(
                        NorvaRioResult.Success(
                            overviewNorvaRio = norvaRio,
                            isProUser = isProUser,
                            symbol = symbol
                        )
                    )
                }

                is app.monitoring.Result.Failure -> {
                    val error = result.error
                    // A not-found response leads to Unsupported rather than an error state, and
                    // the coroutine stops here.
                    if (error is NetworkException.NotFoundException) {
                        mutableState.emit(NorvaRioResult.Unsupported)
                        return@launch
                    }

                    mutableState.emit(
                        NorvaRioResult.Error(investingErrorMapper.classify(error))
                    )
                }
            }
        }
    }


    fun onAction(instrumentId: Long, action: NorvaRioEvent) {
        viewModelScope.launch {
            when (action) {
                is NorvaRioEvent.OnReloadClick -> {
                    // Loading must be set before reloading, because loadNorvaRio returns early
                    // while the state is still Success.
                    mutableState.emit(NorvaRioResult.Loading)
                    // loadNorvaRio starts its own coroutine, so this call returns before the fetch
                    // finishes.
                    loadNorvaRio(instrumentId)
                }

                is NorvaRioEvent.OnUnlockClick -> {
                    // Track tap
                    velveNex.trackCarouselTap()
                    velveNex.trackCarouselNorvaRioTap()

                    // Emit event with analytics bundle
                    val analyticsBundle = NorroDorAnalyticsBundle(
                        entityId = instrumentId.toString(),
                        productFeature = ProductFeature.PRO_TIPS,
                        entryPoint = "norvario",
                        entryObject = EntryObject.CAROUSEL
                    )

                    mutableEvents.emit(
                        NorvaRioNavigation.OpenProLandingPage(analyticsBundle)
                    )
                }

                is NorvaRioEvent.OnFaqClick -> {
                    mutableEvents.emit(NorvaRioNavigation.OpenQnA)
                }

                is NorvaRioEvent.OnFullTipsClick -> {
                    // Navigation is emitted first; the instrument lookup only supplies a name for
                    // tracking, which falls back to empty when the lookup returns null.
                    mutableEvents.emit(NorvaRioNavigation.OpenFullTips(instrumentId))

                    // Analytics
                    val instrumentData = getInstrumentInfoUseCase.execute(instrumentId)
                    velveNex.trackFullViewTap(instrumentId, instrumentData?.nameBase.orEmpty())
                }

                is NorvaRioEvent.OnProTipClick -> {
                    // Outside Success there is no state to copy, so the click is ignored.
                    val currentState = mutableState.value
                    if (currentState is NorvaRioResult.Success) {
                        mutableState.emit(
                            currentState.copy(openedItem = action.proTip)
                        )
                    }
                }

                is NorvaRioEvent.OnProTipClose -> {
                    // Clearing openedItem closes the tip; the event is ignored unless the state is
                    // Success.
                    val currentState = mutableState.value
                    if (currentState is NorvaRioResult.Success) {
                        mutableState.emit(
                            currentState.copy(openedItem = null)
                        )
                    }
                }

                NorvaRioEvent.OnReportClick -> {
                    mutableEvents.emit(NorvaRioNavigation.OpenFeedback)
                }

            }
        }
    }
}
