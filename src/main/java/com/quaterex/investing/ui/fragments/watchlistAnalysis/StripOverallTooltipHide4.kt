/*
 * Clears the tooltip visibility flag it holds; any composable reading that MutableState sees false
 * afterwards.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class StripOverallTooltipHide4(
    private val tooltipVisibleState: MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() { tooltipVisibleState.value = false }
}
