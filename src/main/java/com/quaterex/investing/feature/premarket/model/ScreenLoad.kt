/*
 * One-instance PreMarketAction holding no values; its data object toString prints just its name.
 */
package com.quaterex.investing.feature.premarket.model


data object ScreenLoad : PreMarketAction
