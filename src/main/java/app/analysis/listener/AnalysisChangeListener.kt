/*
 * Declares a single-method callback that reports an analysis item's position and its enabled flag.
 */
package app.analysis.listener

import androidx.compose.runtime.Composable

fun interface AnalysisChangeListener {

    @Composable
    fun onAnalysisChanged(itemPosition: Long, isEnabled: Boolean)
}
