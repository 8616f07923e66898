/*
 * An Action carrying one Exchange value, and equality compares that value.
 */
package com.quaterex.investing.feature.bottom.drawer.model

import unnamed.Action
import unnamed.Exchange

data class ExchangeUpdate(val data: Exchange) : Action
