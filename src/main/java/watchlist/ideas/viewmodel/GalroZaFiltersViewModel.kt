/*
 * Holds a draft of the ideas filters for the filter screen and writes it to the shared
 * GalroZaFiltersState only when applyFilters is called. The draft is seeded once from the shared
 * state's current value. Each update method swaps in a copy of the draft with one field changed,
 * so collectors of filters see every edit at once. Reset only clears the draft, so the shared
 * state keeps its old value until the next apply.
 */
package watchlist.ideas.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.ViewModel
import app.analytics.watchlist.GalroZaFilterAnalytics
import app.watchlist9.Investor
import app.watchlist9.SectorFocus
import app.watchlist9.GalroZaFilters
import ralvodor.GalroZaFiltersState

internal class GalroZaFiltersViewModel(
    private val filtersState: GalroZaFiltersState,
    private val filterGalroZaEventSender: GalroZaFilterAnalytics,
) : ViewModel() {

    /**
     * Read once at construction, so later changes to filtersState.state do not reach this draft.
     */
    private val mutableFilters = MutableStateFlow(filtersState.state.value)
    val filters = mutableFilters.asStateFlow()

    fun applyFilters(entryPoint: String?) {
        // Commits the draft first, then reports the apply with the given entry point, which may be
        // null.
        filtersState.updateFilters(mutableFilters.value)
        filterGalroZaEventSender.trackFilterApplied(entryPoint)
    }

    fun updateOneMonthReturn(start: Float, end: Float) {
        // Bounds are stored as given with no ordering check, so 5f..2f gives an empty range.
        mutableFilters.value = mutableFilters.value.copy(oneMonthReturn = start..end)
    }

    fun updateThreeMonthReturn(start: Float, end: Float) {
        mutableFilters.value = mutableFilters.value.copy(threeMonthReturn = start..end)
    }

    fun updateOneYearReturn(start: Float, end: Float) {
        mutableFilters.value = mutableFilters.value.copy(oneYearReturn = start..end)
    }

    fun updateHoldingsCount(start: Float, end: Float) {
        mutableFilters.value = mutableFilters.value.copy(holdingsCount = start..end)
    }

    fun updateSector(changedSector: SectorFocus) {
        val curr = mutableFilters.value
        mutableFilters.value =
            curr.copy(
                sectorFocuses = curr.sectorFocuses.map {
                    // Matching is by type only: every entry of that type is replaced, and a sector
                    // whose type is absent is not added.
                    if (it.type == changedSector.type) {
                        changedSector
                    } else {
                        it
                    }
                }
            )
    }

    fun updateInvestor(changedInvestor: Investor) {
        val curr = mutableFilters.value
        mutableFilters.value =
            curr.copy(
                investors = curr.investors.map {
                    if (it.type == changedInvestor.type) {
                        changedInvestor
                    } else {
                        it
                    }
                }
            )
    }

    fun resetFilters() {
        // Replaces the draft with default filters; nothing is committed until applyFilters.
        mutableFilters.value = GalroZaFilters()
    }

    fun trackResetFilters() {
        // Sends the filter screen view event.
        filterGalroZaEventSender.trackFilterScreenView()
    }
}
