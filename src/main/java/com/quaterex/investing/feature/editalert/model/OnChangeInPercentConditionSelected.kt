/*
 * Action wrapping one AlertCondition; equality and copy follow that value.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action
import unnamed.AlertCondition

internal data class OnChangeInPercentConditionSelected(val condition: AlertCondition) : Action
