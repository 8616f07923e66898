/*
 * Action holding one Boolean flag; equal flags give equal instances.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data class OnRecurringAlertChecked(val isChecked: Boolean) : Action
