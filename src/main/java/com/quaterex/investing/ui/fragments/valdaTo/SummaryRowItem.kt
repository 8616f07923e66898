/*
 * A lazy-list item that renders the fragment's SummaryRow from the captured data and instrument
 * price. The model is not needed, and the item scope is unused.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.fairvalue5.FairValueData

private class SummaryRowItem(
    private val fragment: FairValueModelDrillDownPopUpFragment,
    private val data: FairValueData,
    private val instrumentPrice: Float,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        fragment.SummaryRow(data, instrumentPrice)
    }
}
