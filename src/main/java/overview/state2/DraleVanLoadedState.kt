/*
 * Loaded OverviewScreenState that holds the list of CryptoExchange entries.
 */
package overview.state2

import com.quaterex.investing.data.responses.CryptoExchange

data class DraleVanLoadedState(val data: List<CryptoExchange>) : OverviewScreenState()
