/*
 * Holds the fair value data, the model and the instrument price, and passes them to the fragment's
 * SetContentView. This lets the content be handed around as a composable call with no arguments.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.runtime.Composable
import app.fairvalue5.FairValueData
import app.fairvalue5.FairValueModel

private class ContentViewContent(private val fragment: FairValueModelDrillDownPopUpFragment,
                                 private val data: FairValueData,
                                 private val model: FairValueModel,
                                 private val instrumentPrice: Float) {
    @Composable
    operator fun invoke() {
        fragment.SetContentView(data, model, instrumentPrice)
    }
}
