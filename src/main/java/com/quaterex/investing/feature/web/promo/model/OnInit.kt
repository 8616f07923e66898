/*
 * Internal PromoAction bundling WebPromoParameters with a width and height in pixels.
 */
package com.quaterex.investing.feature.web.promo.model

import app.promo2.WebPromoParameters as PromoParameters

internal data class OnInit(
    val parameters: PromoParameters,
    val widthPx: Int,
    val heightPx: Int,
) : PromoAction
