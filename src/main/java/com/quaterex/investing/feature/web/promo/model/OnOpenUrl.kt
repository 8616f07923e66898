/*
 * Internal PromoAction carrying a single url string, compared by value.
 */
package com.quaterex.investing.feature.web.promo.model


internal data class OnOpenUrl(val url: String) : PromoAction
