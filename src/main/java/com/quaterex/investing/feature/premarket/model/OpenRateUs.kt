/*
 * Stateless singleton PreMarketAction; as a data object it has a readable toString and structural
 * equality.
 */
package com.quaterex.investing.feature.premarket.model


data object OpenRateUs : PreMarketAction
