/*
 * A data object Action without parameters; it is shared wherever it is used.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object PriceAlertsClicked : Action
