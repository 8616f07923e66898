/*
 * Singleton Action with no payload; one instance serves every dispatch.
 */
package com.quaterex.investing.feature.stock.screener.model


data object EquityTypeSelectorClicked : Action
