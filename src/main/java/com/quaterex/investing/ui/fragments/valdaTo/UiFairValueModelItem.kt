/*
 * Bundles a FairValueModel with a symbol string into one immutable data-class value.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import app.fairvalue5.FairValueModel

data class UiFairValueModelItem(
    val data: FairValueModel,
    val symbol: String
)
