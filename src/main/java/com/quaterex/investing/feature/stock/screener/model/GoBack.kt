/*
 * Singleton Action without fields; matching it needs no destructuring.
 */
package com.quaterex.investing.feature.stock.screener.model


data object GoBack : Action
