/*
 * Action that carries the key of the field whose filter is cleared.
 */
package com.quaterex.investing.feature.stock.screener.model


data class ClearFilterClicked(val fieldKey: String) : Action
