/*
 * Action wrapping the entered String as-is; empty text is allowed through.
 */
package com.quaterex.investing.feature.editalert.model

import unnamed.Action

internal data class OnAlertPriceChanged(val value: String) : Action
