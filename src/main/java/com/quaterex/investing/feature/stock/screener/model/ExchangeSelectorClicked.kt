/*
 * Payload-free singleton Action; data object keeps equality and toString consistent.
 */
package com.quaterex.investing.feature.stock.screener.model


data object ExchangeSelectorClicked : Action
