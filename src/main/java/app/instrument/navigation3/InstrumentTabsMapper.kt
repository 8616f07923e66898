/*
 * Turns tab responses into displayable tab models. A tab is dropped if it is pro-only and the user
 * is not premium, if its id is disabled, or if no InstrumentTab screen id matches it. Response
 * order is kept.
 */
package app.instrument.navigation3

import app.instrument.contract.InstrumentTabModel
import app.obvoro.ProIconMapper
import com.quaterex.investing.feature.instrument.data.response.InstrumentTabResponse
import instrument.navigation3.InstrumentTab
import instrument.usecase.GetDisabledInstrumentTabsUseCase
import instrument.usecase.UserPremiumChecker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class InstrumentTabsMapper(
    private val getDisabledTabsIdsUseCase: GetDisabledInstrumentTabsUseCase,
    private val shouldShowProTabsUseCase: UserPremiumChecker,
    private val tabIconProvider: ProIconMapper,
) {


    fun buildTabs(tabs: List<InstrumentTabResponse>): ImmutableList<InstrumentTabModel> {
        // Fetched once per call, before the lazy sequence runs, so every tab is checked against
        // the same list.
        val disabledTabsIds = getDisabledTabsIdsUseCase.getDisabledInstrumentTabIds()
        return tabs.asSequence()
            .filter { isTabVisible(it) }
            .filter { isTabEnabled(disabledTabsIds,it) }
            .map { it.toTabModel() }
            .filterNotNull()
            .toImmutableList()
    }

    private fun isTabVisible(response: InstrumentTabResponse): Boolean {
        // The premium check runs for each pro-only tab and is never called for the other tabs.
        return if (response.isProOnly) shouldShowProTabsUseCase.isPremium() else true
    }

    private fun isTabEnabled(disabledTabsIds: List<Int>,response: InstrumentTabResponse): Boolean {
        return !disabledTabsIds.contains(response.id)
    }

    /**
     * Returns null for an unknown id, so the filterNotNull step drops that tab.
     */
    private fun InstrumentTabResponse.toTabModel(): InstrumentTabModel? =
        InstrumentTab.entries.firstOrNull { it.screenId == id }
            ?.let { tab ->
                InstrumentTabModel(title, tab, tabIconProvider.proIconResource(icon))
            }
}
