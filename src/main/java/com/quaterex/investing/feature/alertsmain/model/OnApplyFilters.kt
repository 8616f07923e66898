/*
 * An Action declared as a data object; it holds no values.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object OnApplyFilters : Action
