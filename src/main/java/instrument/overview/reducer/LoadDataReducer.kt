/*
 * Handles a LoadData intent in three steps: it records a screen view, refreshes the footer banner
 * for this instrument, then fetches the instrument data. A failed fetch becomes an Error state
 * with a classified error type. A successful fetch becomes a Loaded state whose blocks are chosen
 * by instrument type. A refreshKey already held by a Loaded state is carried over, so the key set
 * by RefreshReducer survives the reload it starts.
 */
package instrument.overview.reducer

import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.monitoring.Result
import app.mvi.Reducer
import errors.ExceptionClassifier
import overview.InstrumentOverviewAnalytics
import instrument.overview2.OverviewBlocksProvider
import instrument.provider.InstrumentDataProvider
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewEffect

/**
 * Reducer for loading instrument data.
 */
class LoadDataReducer(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val blocksFactory: OverviewBlocksProvider,
    private val errorMapper: ExceptionClassifier,
    private val instrumentOverviewAnalytics: InstrumentOverviewAnalytics,
    private val footerBannerManager: FooterBannerManager,
) : Reducer<InstrumentIntent.LoadData, InstrumentState, InstrumentIntent, OverviewEffect> {

    override val actionClass = InstrumentIntent.LoadData::class

    override suspend fun process(
        action: InstrumentIntent.LoadData,
        state: InstrumentState,
    ): Reducer.Result<InstrumentState, InstrumentIntent, OverviewEffect> {
        // Analytics and the banner refresh run before the fetch, so they happen on every load,
        // including failed ones and reloads started by a refresh.
        instrumentOverviewAnalytics.trackScreenView(instrumentId = action.instrumentId)
        // The screen key joins a fixed prefix with the instrument id; for example, id 42 gives
        // instrument_overview|instrument:42. The lambda's receiver is the banner builder that
        // configureBanner fills in.
        footerBannerManager.refreshBanner(
            screenKey = "instrument_overview|instrument:${action.instrumentId}",
            createParameters = { configureBanner(action, this) },
        )
        return when (val result = instrumentDataProvider.getInstrumentData(action.instrumentId)) {
            is Result.Failure -> {
                Reducer.Result(
                    state = InstrumentState.Error(
                        instrumentId = action.instrumentId,
                        errorType = errorMapper.classify(result.error),
                    )
                )
            }

            is Result.Success -> {
                val instrumentData = result.value

                val blocks = blocksFactory.getBlocksForInstrumentType(instrumentData.instrumentType)
                // Only a Loaded state carries a refreshKey, so from Loading, Error or any other
                // state the key becomes an empty string. isRefreshing is always cleared here,
                // which ends a refresh begun by RefreshReducer.
                val refreshKey = (state as? InstrumentState.Loaded)?.refreshKey ?: ""
                Reducer.Result(
                    state = InstrumentState.Loaded(
                        instrumentId = action.instrumentId,
                        blocks = blocks,
                        isRefreshing = false,
                        refreshKey = refreshKey
                    )
                )
            }
        }
    }

    private fun configureBanner(
        action: InstrumentIntent.LoadData,
        builder: FooterBannerData.Builder
    ) {
        builder.setInstrumentId(action.instrumentId)
        builder.setScreenId(22)
        builder.setSecondLevel("overview")
    }
}
