/*
 * Stateless singleton event, distinct from the same-named types in other markets packages.
 */
package com.quaterex.investing.feature.markets.commodities.model

data object ScreenLoad
