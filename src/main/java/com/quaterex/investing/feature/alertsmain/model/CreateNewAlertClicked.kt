/*
 * An Action that carries one AlertType; two instances are equal when their types match.
 */
package com.quaterex.investing.feature.alertsmain.model

import unnamed.Action
import unnamed.AlertType

data class CreateNewAlertClicked(val type: AlertType) : Action
