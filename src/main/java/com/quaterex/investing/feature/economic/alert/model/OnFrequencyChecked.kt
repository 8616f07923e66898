/*
 * Action carrying one Boolean; two instances are equal when their flags match.
 */
package com.quaterex.investing.feature.economic.alert.model

import unnamed.Action

internal data class OnFrequencyChecked(val isChecked: Boolean) : Action
