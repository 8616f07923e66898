/*
 * A data object Action with no state; each reference is the same instance.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object DoneFiltersDialogClicked : Action
