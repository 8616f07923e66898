/*
 * Action carrying one strategy id, with value-based equality from data class.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.model


internal data class InfoClicked(val strategyId: String) : Action
