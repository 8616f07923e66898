/*
 * Singleton Action with no payload; receivers match it by type.
 */
package com.quaterex.investing.feature.stock.screener.model


data object RefreshData : Action
