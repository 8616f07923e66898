/*
 * Action with no fields, declared as a data object so every reference is the same single instance.
 */
package com.quaterex.investing.feature.instrument.markets.model


data object MarketsClicked : MarketsAction
