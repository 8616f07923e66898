package instrument.topstrip.usecase

import app.fairvalue9.FairValueStripVisibility
import app.monitoring.Result
import fairvalue.FairValueIntent
import fairvalue.FairValueIntent.Close
import fairvalue.FairValueIntent.FairValue as FairValueRequest2
import fairvalue.FairValueIntent.Rtq as RtqRequest
import instrument.analytics2.InstrumentHookAnalytics

/**
 * UseCase responsible for load data to show on instrument top strip.
 *
 * @property fairValueVisibilityManager Manager to verify fair value strip visibility
 * @property loadInstrumentUseCase Use case to load instrument data
 * @property showInsightsUseCase Use case to verify insights visibility
 * @property showRtqUseCase Use case to verify RTQ visibility
 * @property rtqAnalytics Analytics used to report RTQ hook impression
 */
class LoadInstrumentStripUseCase(
    private val fairValueVisibilityManager: FairValueStripVisibility,
    private val loadInstrumentUseCase: LoadInstrumentUseCase,
    private val showInsightsUseCase: ShowInsightsUseCase,
    private val showRtqUseCase: ShowRtqUseCase,
    private val rtqAnalytics: InstrumentHookAnalytics,
) {
    /**
     * Call for getting required data for instrument strip.
     *
     * @param instrumentId Id of instrument to load
     */
    suspend fun load(instrumentId: Long): Result<FairValueIntent> =
        when (val instrumentModelResult = loadInstrumentUseCase.load(instrumentId = instrumentId)) {
            is Result.Failure -> Result.Failure(error = instrumentModelResult.error)
            is Result.Success -> {
                // A failed instrument load is passed on as a Failure with the same exception, and
                // no visibility check runs.
                val instrument = instrumentModelResult.value

                // Branch order sets priority: RTQ before insights, insights before fair value.
                // Only the first match runs, so the RTQ impression is tracked only when the RTQ
                // request is returned. If nothing matches, a Failure is returned.
                when {
                    showRtqUseCase.shouldShowRtq(isInstrumentHasRtq = instrument.hasRtq) -> {
                        rtqAnalytics.trackHookImpression(instrument)
                        Result.Success(value = RtqRequest(instrument))
                    }
                    showInsightsUseCase.shouldShowInsights(isStock = instrument.isStock) -> {
                        Result.Success(value = Close)
                    }
                    fairValueVisibilityManager.shouldShowFairValueStrip(isStock = instrument.isStock) -> {
                        Result.Success(value = FairValueRequest2(instrument = instrument))
                    }
                    else -> Result.Failure(error = Exception("nothing to show"))
                }
            }
        }
}
