/*
 * Stateless singleton event; differs from the brokers ScreenLoad by carrying no tab.
 */
package com.quaterex.investing.feature.markets.currencies.model

data object ScreenLoad
