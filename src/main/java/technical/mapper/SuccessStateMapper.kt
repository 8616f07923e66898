/*
 * Builds the Loaded state from a mapped technical model. The first entry's timeframe is taken as
 * active, and the timeframe list is split into main and dialog lists. The active entry's
 * indicators, moving averages and pivots are copied out alongside ad readiness and targeting
 * parameters.
 */
package technical.mapper

import kotlinx.collections.immutable.toImmutableList
import app.ads.targeting.InstrumentTargetingParametersProvider
import app.technical.model.AdsDataModel
import app.technical.model.TechnicalDataModel
import app.technical3.TechnicalState
import com.quaterex.investing.services.ads.AdReadinessCheck

class SuccessStateMapper(
    private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,
    private val mainTimeFramesMapper: MainTimeFramesMapper,
    private val dialogTimeFramesMapper: DialogTimeFramesMapper,
    private val adsVisibilityState: AdReadinessCheck
) {
    suspend fun map(instrumentId: Long, technicalDataModel: TechnicalDataModel): TechnicalState.Loaded {
        // first() throws NoSuchElementException when technicalData is empty, so callers must pass
        // at least one entry.
        val activeTimeFrame = technicalDataModel.technicalData.first().timeframe
        val timeFramesList = (technicalDataModel.technicalData.map { it.timeframe }).toImmutableList()

        val mainTimeFramesList = mainTimeFramesMapper.getMainTimeFrames(timeFramesList, activeTimeFrame)
        // The dialog list is derived from the main list, so the main list must be computed first.
        // For example, timeframes [60,300,900,1800,3600] with active 60 give main
        // [60,300,900,1800] and dialog [3600].
        val dialogTimeFramesList = dialogTimeFramesMapper.filterDialogTimeFrames(timeFramesList, mainTimeFramesList)

        // Since the active timeframe came from the first entry, each of these lookups matches that
        // same first entry.
        val tiList = technicalDataModel.technicalData.first { it.timeframe == activeTimeFrame }.ti
        val tiSummary = technicalDataModel.technicalData.first { it.timeframe == activeTimeFrame }.tiSummary
        val maList = technicalDataModel.technicalData.first { it.timeframe == activeTimeFrame }.ma
        val maSummary = technicalDataModel.technicalData.first { it.timeframe == activeTimeFrame }.maSummary
        val pivotsList = technicalDataModel.technicalData.first { it.timeframe == activeTimeFrame }.pivotPoints

        val ad = AdsDataModel(
            isAvailable = adsVisibilityState.isReady(),
            parameters = instrumentTargetingParametersProvider.getTargetingParameters(instrumentId, 25)
        )

        return TechnicalState.Loaded(
            technicalData = technicalDataModel,
            timeFramesForMainUi = mainTimeFramesList,
            timeFramesForDialog = dialogTimeFramesList,
            tiList = tiList,
            tiSummary = tiSummary,
            maList = maList,
            maSummary = maSummary,
            pivotsList = pivotsList,
            instrumentId = instrumentId,
            ad = ad
        )
    }
}
