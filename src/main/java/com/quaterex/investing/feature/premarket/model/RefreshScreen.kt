/*
 * PreMarketAction without data, one shared instance, so it can be matched directly in a when.
 */
package com.quaterex.investing.feature.premarket.model


data object RefreshScreen : PreMarketAction
