/*
 * Callback contract whose onUpdate is composable, so callers must invoke it during composition.
 */
package chart.hints

import androidx.compose.runtime.Composable

interface ChartUpdateListener {
    @Composable
    fun onUpdate(instrumentId: Long, enabled: Boolean)
}
