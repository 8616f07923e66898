/*
 * Has the same three fields as Reload but is a separate Action type.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.model

import unnamed.Strategy

internal data class ScreenLoad(val strategy: Strategy, val rebalanceDate: Long, val isLocked: Boolean) : Action
