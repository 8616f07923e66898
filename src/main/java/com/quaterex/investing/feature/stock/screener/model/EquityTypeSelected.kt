/*
 * Action holding an equity type key; value equality compares that key.
 */
package com.quaterex.investing.feature.stock.screener.model


data class EquityTypeSelected(val equityTypeKey: String) : Action
