/*
 * Action carrying a sector id String; compared by value through data class equality.
 */
package com.quaterex.investing.feature.stock.screener.model


data class SectorSelected(val sectorId: String) : Action
