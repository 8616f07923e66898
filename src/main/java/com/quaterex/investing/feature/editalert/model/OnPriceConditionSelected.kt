/*
 * Action carrying one AlertCondition; two instances are equal when conditions match.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action
import unnamed.AlertCondition

internal data class OnPriceConditionSelected(val condition: AlertCondition) : Action
