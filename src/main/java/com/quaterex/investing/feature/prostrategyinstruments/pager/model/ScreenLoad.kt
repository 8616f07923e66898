/*
 * Action carrying a required non-null strategy id, compared by value.
 */
package com.quaterex.investing.feature.prostrategyinstruments.pager.model


internal data class ScreenLoad(val strategyId: String) : Action
