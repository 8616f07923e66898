/*
 * Singleton Action with no data; receivers branch on its type alone.
 */
package com.quaterex.investing.feature.stock.screener.model


data object LoadScreenData : Action
