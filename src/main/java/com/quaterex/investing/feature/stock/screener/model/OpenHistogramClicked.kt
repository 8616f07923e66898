/*
 * Action carrying a field key and a display name for that field.
 */
package com.quaterex.investing.feature.stock.screener.model


data class OpenHistogramClicked(val fieldKey: String, val fieldName: String) : Action
