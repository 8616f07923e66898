/*
 * Sends one fixed-name crypto table event for each tap on filter, search or sort, each with an
 * empty parameter map.
 */
package crypto.tracking

import app.analytics4.AnalyticsModule

class CryptoTableTracker(
    private val eventDispatcher: AnalyticsModule,
) {
    fun trackFilterTapped() {
        eventDispatcher.sendEvent("Cryptotable_Filter", emptyMap())
    }

    fun trackSearchTapped() {
        eventDispatcher.sendEvent("Cryptotable_Search", emptyMap())
    }

    fun trackSortTapped() {
        eventDispatcher.sendEvent("Cryptotable_Sort", emptyMap())
    }
}
