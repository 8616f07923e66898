/*
 * A lazy-list item that draws the fragment's KeyAssumptions section from the data and model
 * captured at construction. It ignores the LazyItemScope it receives.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModel

private class KeyAssumptionsItem(
    private val fragment: FairValueModelDrillDownPopUpFragment,
    private val data: FairValueData,
    private val model: FairValueModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        fragment.KeyAssumptions(data, model)
    }
}
