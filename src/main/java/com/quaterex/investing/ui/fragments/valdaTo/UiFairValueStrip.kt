/*
 * Groups a Float price, its currency string and a UiFairValuePriceValue verdict as one immutable
 * value.
 */
package com.quaterex.investing.ui.fragments.valdaTo

data class UiFairValueStrip(
    val price: Float,
    val currency: String,
    val priceValue: UiFairValuePriceValue,
)
