/*
 * Stateless singleton event, separate from the commodities and currencies Reload types.
 */
package com.quaterex.investing.feature.markets.indices.model

data object Reload
