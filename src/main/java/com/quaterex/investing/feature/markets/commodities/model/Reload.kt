/*
 * Stateless singleton event, so a type check is enough to match it.
 */
package com.quaterex.investing.feature.markets.commodities.model

data object Reload
