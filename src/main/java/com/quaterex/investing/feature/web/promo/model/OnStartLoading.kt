/*
 * Internal stateless PromoAction singleton with no fields at all.
 */
package com.quaterex.investing.feature.web.promo.model


internal data object OnStartLoading : PromoAction
