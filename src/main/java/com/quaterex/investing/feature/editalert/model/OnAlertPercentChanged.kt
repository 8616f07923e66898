/*
 * Action carrying one raw String; no parsing or validation happens here.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data class OnAlertPercentChanged(val value: String) : Action
