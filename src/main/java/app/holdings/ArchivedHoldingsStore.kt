/*
 * Keeps a holdings repository and Moshi instance as private constructor dependencies.
 */
package app.holdings

import com.squareup.moshi.Moshi
import holdings.data.HoldingsRepository

internal class ArchivedHoldingsStore(
    private val holdingsRepository: HoldingsRepository,
    private val moshi: Moshi,
) {
}
