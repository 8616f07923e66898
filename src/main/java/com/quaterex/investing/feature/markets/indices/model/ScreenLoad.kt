/*
 * Stateless singleton event; as a data object it is equal only to itself.
 */
package com.quaterex.investing.feature.markets.indices.model

data object ScreenLoad
