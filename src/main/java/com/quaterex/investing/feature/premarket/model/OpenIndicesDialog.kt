/*
 * Singleton PreMarketAction with no fields, equal only to itself and printed by name.
 */
package com.quaterex.investing.feature.premarket.model


data object OpenIndicesDialog : PreMarketAction
