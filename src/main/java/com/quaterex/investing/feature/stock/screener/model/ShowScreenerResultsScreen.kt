/*
 * Payload-free singleton Action; its toString prints the object name.
 */
package com.quaterex.investing.feature.stock.screener.model


data object ShowScreenerResultsScreen : Action
