/*
 * Action whose optional strategy id defaults to null when it is omitted.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.model


internal data class Reload(val strategyId: String? = null) : Action
