/*
 * Counts how many filters in a GalroZaFilters differ from their defaults, comparing each of the
 * four ranges against a freshly built GalroZaFiltersMetadata and adding the checked investors and
 * sector focuses.
 */
package ralvodor

import app.watchlist9.GalroZaFilters
import app.watchlist9.GalroZaFiltersMetadata

object ActiveFiltersCounter {
    // Counts filters whose value differs from the defaults, plus every checked investor and sector focus
    fun countActiveFilters(filters: GalroZaFilters): Int {
        // Built on every call, so defaults always come from the metadata's own range values.
        val defaultValues = GalroZaFiltersMetadata()
        var count = 0
        if (filters.oneMonthReturn != defaultValues.oneMonthReturn.range) {
            count++
        }
        if (filters.threeMonthReturn != defaultValues.threeMonthReturn.range) {
            count++
        }

        if (filters.oneYearReturn != defaultValues.oneYearReturn.range) {
            count++
        }
        if (filters.holdingsCount != defaultValues.holdingsCount.range) {
            count++
        }
        val activeInvestors = filters.investors.count { it.isChecked }
        val activeSectorFocuses = filters.sectorFocuses.count { it.isChecked }
        // Example: only oneYearReturn changed, two investors and one sector focus checked gives 1
        // + 2 + 1 = 4.
        return count + activeInvestors + activeSectorFocuses
    }
}
