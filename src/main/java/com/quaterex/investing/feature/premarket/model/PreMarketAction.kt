package com.quaterex.investing.feature.premarket.model

/**
 * The actions of the pre-market screen: each file of this package holds one of them.
 */
sealed interface PreMarketAction
