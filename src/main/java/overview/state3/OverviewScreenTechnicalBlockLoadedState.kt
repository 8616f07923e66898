/*
 * Overview screen state holding loaded technical summaries, with value-based equality and copy.
 */
package overview.state3

import com.quaterex.investing.data.entities.TechnicalData

data class TechnicalBlockLoadedState(val summaries: List<TechnicalData.TechnicalSummary>) : OverviewScreenState()
