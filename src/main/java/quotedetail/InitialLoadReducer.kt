/*
 * Loads an instrument screen from any InstrumentState. It records the instrument as viewed,
 * fetches info and tabs concurrently, and builds either a Loaded state or an Error state whose
 * type comes from ExceptionClassifier. When the data loads, the watchlist use case supplies the
 * star flag and PairUiMapper builds the top app bar. A deep link is kept in the Loaded state and,
 * only on success, is also returned as a HandleDeepLink follow-up action.
 */
package quotedetail

import android.net.Uri
import app.instrument.contract.InstrumentInfoModel
import app.instrument.contract.InstrumentState
import app.instrument.contract.InstrumentTabModel
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.monitoring.Result as DataResult
import app.mvi.Reducer
import errors.ExceptionClassifier
import instrument.usecase.GetInstrumentInfoUseCase
import instrument.usecase.GetInstrumentTabsUseCase
import instrument.usecase.IsInstrumentInWatchlistUseCase
import instrument.usecase.StoreViewedInstrumentUseCase
import instrument2.InstrumentInfoResponse as InstrumentInfoResponse2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import pair.PairUiMapper
import kotlin.reflect.KClass

/**
 * Performs initial data fetch for the instrument and maps the result into either an [InstrumentState.Loaded] or [InstrumentState.Error].
 *
 * Emits [ScreenAction.HandleDeepLink] as a follow-up action when a deep link is present and the loaded state exists.
 *
 * Alongside the fetch it stores the instrument as recently viewed via [storeViewedInstrumentUseCase].
 */
internal class InitialLoadReducer(
    private val getInstrumentTabsUseCase: GetInstrumentTabsUseCase,
    private val getInstrumentInfoUseCase: GetInstrumentInfoUseCase,
    private val errorMapper: ExceptionClassifier,
    private val topAppBarMapper: PairUiMapper,
    private val isInstrumentInWatchlistUseCase: IsInstrumentInWatchlistUseCase,
    private val storeViewedInstrumentUseCase: StoreViewedInstrumentUseCase,
) : Reducer<ScreenAction.InitialLoad, InstrumentState, ScreenAction, SideEffect> {
    override val actionClass: KClass<ScreenAction.InitialLoad> = ScreenAction.InitialLoad::class

    override suspend fun process(
        action: ScreenAction.InitialLoad,
        state: InstrumentState,
    ): Reducer.Result<InstrumentState, ScreenAction, SideEffect> {
        val newState =
            coroutineScope {
                // The id is read from the base InstrumentState, so the same code runs whether the
                // current state is Loaded, Error or another variant.
                val instrumentId = state.instrumentId

                // Fire and forget: the data load does not wait for storing to recents
                launch { storeViewedInstrumentUseCase.store(instrumentId) }

                // Fetch both instrument info and tabs in parallel
                val infoDeferred = async { getInstrumentInfoUseCase.execute(instrumentId) }
                // Both fetches start before either is awaited, so they run at the same time.
                val tabsDeferred = async { getInstrumentTabsUseCase.execute(instrumentId) }

                // Info is checked first, so if both calls fail, the Error state carries the info
                // exception. The tabs job still finishes inside the scope, but its result is
                // dropped.
                when (val info = infoDeferred.await()) {
                    is DataResult.Failure -> createErrorState(instrumentId, info.error)

                    is DataResult.Success -> {
                        // Tabs are checked only after info succeeds, so a tabs failure gives an
                        // Error state even when info loaded.
                        when (val tabs = tabsDeferred.await()) {
                            is DataResult.Failure -> createErrorState(instrumentId, tabs.error)

                            is DataResult.Success -> getLoadedState(info, tabs, action.deepLink)
                        }
                    }
                }
            }

        // Follow-up action for the deep link, only when the instrument was loaded
        val followUpAction =
            action.deepLink
                ?.takeIf { newState is InstrumentState.Loaded }
                ?.let { ScreenAction.HandleDeepLink(deepLink = it) }

        // The new state and an optional follow-up action go out together; this reducer emits no
        // side effect.
        return Reducer.Result(state = newState, action = followUpAction)
    }

    /**
     * Keeps the requested instrumentId, not an id from any response, and lets errorMapper turn the
     * exception into the error type.
     */
    private fun createErrorState(
        instrumentId: Long,
        exception: Exception,
    ) = InstrumentState.Error(
        instrumentId = instrumentId,
        errorType = errorMapper.classify(exception),
    )

    /**
     * instrumentId is taken from the info response, not the requested id. selectedPageIndex starts
     * at 0, the first tab. The deep link is stored as its string form, or null when absent.
     */
    private suspend fun getLoadedState(
        infoResult: DataResult.Success<InstrumentInfoResponse2>,
        tabsResult: DataResult.Success<ImmutableList<InstrumentTabModel>>,
        deepLink: Uri?,
    ) = InstrumentState.Loaded(
        instrumentId = infoResult.value.id,
        instrument =
            InstrumentInfoModel(
                symbol = infoResult.value.symbol,
                precision = infoResult.value.precision,
                hasEarningsAlerts = infoResult.value.hasEarningsAlert,
            ),
        topAppBarModel =
            topAppBarMapper.map(
                model = infoResult.value,
                isAddedToWatchlist = isInstrumentInWatchlistUseCase.execute(infoResult.value.id),
            ),
        tabs = tabsResult.value,
        selectedPageIndex = 0,
        deepLink = deepLink?.toString(),
    )
}
