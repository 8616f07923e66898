/*
 * A singleton Action carrying nothing; every occurrence is the same instance.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action

data object Refresh : Action
