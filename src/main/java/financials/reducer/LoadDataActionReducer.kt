/*
 * Handles the LoadData action, which fills the financials screen for one instrument. It first
 * records a screen view and refreshes the footer banner, both keyed by the action's instrumentId.
 * It then fetches the financial statements and the instrument data concurrently and waits for
 * both. FinancialUiStateMapper combines the action and the two results into the new
 * FinancialsState.
 */
package financials.reducer

import financials3.InstrumentFinancialsAnalytics
import app.financials2.FinancialUiStateMapper
import app.footer.FooterBannerData
import app.footer.FooterBannerManager
import app.mvi.Reducer
import app.navigation.Destination
import financials.FinancialsState
import instrument.financials.FinancialStatementType
import instrument.financials.usecase.LoadFinancialsDataUseCase
import instrument.provider.InstrumentDataProvider
import kotlin.reflect.KClass
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class LoadDataActionReducer(
    private val loadFinancialDataUseCase: LoadFinancialsDataUseCase,
    private val instrumentDataProvider: InstrumentDataProvider,
    private val financialUIStateMapper: FinancialUiStateMapper,
    private val instrumentFinancialsAnalytics: InstrumentFinancialsAnalytics,
    private val footerBannerManager: FooterBannerManager
) : Reducer<FinancialStatementType.LoadData, FinancialsState, FinancialStatementType, Destination> {

    override val actionClass: KClass<FinancialStatementType.LoadData>
        get() = FinancialStatementType.LoadData::class

    override suspend fun process(action: FinancialStatementType.LoadData, state: FinancialsState): Reducer.Result<FinancialsState, FinancialStatementType, Destination> {
        // coroutineScope ties both async loads to this call: if either one throws, the other is
        // cancelled and the exception leaves process, so no partial state is built.
        return coroutineScope {
            // Tracking runs before any loading, so a screen view is recorded even when a later
            // load fails.
            instrumentFinancialsAnalytics.trackScreenView(action.instrumentId)
            // The banner key embeds the instrument id, for example instrument 42 gives
            // "instrument_financials|instrument:42", so each instrument gets its own banner entry.
            footerBannerManager.refreshBanner("instrument_financials|instrument:${action.instrumentId}") {
                configureBanner(action)
            }

            // Financial data and instrument data are loaded in parallel
            val financialDataTask = async {
                loadFinancialDataUseCase.loadFinancialsData(action.instrumentId)
            }

            val instrumentDataTask = async {
                instrumentDataProvider.getInstrumentData(action.instrumentId)
            }

            // Both tasks are already running when awaited, so the order of these awaits does not
            // make the loads sequential.
            val financialData = financialDataTask.await()
            val instrumentData = instrumentDataTask.await()

            val newState = financialUIStateMapper.toUiState(action, financialData, instrumentData)
            Reducer.Result(newState)
        }
    }

    /**
     * Extension on the banner builder, applied as the receiver of the refreshBanner lambda so the
     * setters act on that builder.
     */
    private fun FooterBannerData.Builder.configureBanner(action: FinancialStatementType.LoadData) {
        this.setInstrumentId(action.instrumentId)
        this.setScreenId(28)
        this.setSecondLevel("financials")
    }
}
