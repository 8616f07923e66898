/*
 * Emits one fragment HighlightsCell for each highlight, in list order. Every cell gets the same
 * FairValueData.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.runtime.Composable
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModelHighlight

private class FairValueHighlightsContent(
    private val fairValueHighlights: List<FairValueModelHighlight>,
    private val fragment: FairValueModelDrillDownPopUpFragment,
    private val fairValueData: FairValueData,
) {
    @Composable
    operator fun invoke() {
        // An empty highlights list emits no cells at all.
        fairValueHighlights.forEach { data ->
            fragment.HighlightsCell(
                fairValueData,
                data
            )
        }
    }
}
