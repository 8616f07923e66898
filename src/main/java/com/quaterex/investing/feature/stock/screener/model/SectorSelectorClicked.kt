/*
 * Singleton Action without fields; one instance serves every use.
 */
package com.quaterex.investing.feature.stock.screener.model


data object SectorSelectorClicked : Action
