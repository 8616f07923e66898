/*
 * An Action that carries a Strategy, a Long rebalance date and a lock flag.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.model

import unnamed.Strategy

internal data class Reload(val strategy: Strategy, val rebalanceDate: Long, val isLocked: Boolean) : Action
