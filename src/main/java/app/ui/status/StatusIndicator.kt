/*
 * Answers an analysis change by showing the financial screen for the changed id, using the AI flag
 * as the paywall switch.
 */
package app.ui.status

import androidx.compose.runtime.Composable
import app.analysis.listener.AnalysisChangeListener
import financials.ui.FinancialScreen

class StatusIndicator : AnalysisChangeListener {

    @Composable
    override fun onAnalysisChanged(id: Long, hasAi: Boolean) {
        FinancialScreen(
            instrumentId = id,
            showPaywall = hasAi,
        )
    }
}
