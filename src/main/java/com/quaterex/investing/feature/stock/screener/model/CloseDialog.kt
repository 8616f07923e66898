/*
 * Singleton Action with no data; equality holds across every reference.
 */
package com.quaterex.investing.feature.stock.screener.model


data object CloseDialog : Action
