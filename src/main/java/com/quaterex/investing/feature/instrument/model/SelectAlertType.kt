/*
 * Action that holds an AlertType value, and two such actions are compared by that value.
 */
package com.quaterex.investing.feature.instrument.model

import unnamed.AlertType

data class SelectAlertType(val type: AlertType) : Action
