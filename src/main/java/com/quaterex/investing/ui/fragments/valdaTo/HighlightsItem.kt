/*
 * A lazy-list item that renders the fragment's Highlights section. It passes the data and only the
 * model's highlights list, not the whole model, and ignores the item scope.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModel

private class HighlightsItem(
    private val fragment: FairValueModelDrillDownPopUpFragment,
    private val data: FairValueData,
    private val model: FairValueModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        fragment.Highlights(data, model.highlights)
    }
}
