/*
 * Handles OpenAnalysisTab by asking InstrumentDeepLinkBuilder for a URL to the instrument's
 * ANALYSIS tab and emitting that URL as an OpenDeepLink event. The state passes through unchanged.
 */
package reducer4

import analysis.navigation2.AnalysisNavigationAction
import analysis.state.AnalysisLoadState
import app.instrument.analysis.AnalysisIntent
import app.mvi.Reducer
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab
import kotlin.reflect.KClass

internal class OpenAnalysisDeepLinkReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder
) : Reducer<AnalysisIntent.OpenAnalysisTab, AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {

    override val actionClass: KClass<AnalysisIntent.OpenAnalysisTab> =
        AnalysisIntent.OpenAnalysisTab::class

    override suspend fun process(
        action: AnalysisIntent.OpenAnalysisTab,
        state: AnalysisLoadState
    ): Reducer.Result<AnalysisLoadState, AnalysisIntent, AnalysisNavigationAction> {
        // The tab is always ANALYSIS; only the instrument id comes from the intent.
        val deepLink = deepLinkFactory.buildTabUrl(
            instrumentId = action.instrumentId,
            tab = InstrumentTab.ANALYSIS
        )
        // No follow-up intent is returned, so opening the deep link does not start a new load.
        return Reducer.Result(
            state = state,
            event = AnalysisNavigationAction.OpenDeepLink(deepLink)
        )
    }
}
