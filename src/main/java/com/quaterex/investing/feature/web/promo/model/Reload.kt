/*
 * Internal stateless PromoAction singleton; a data object with no carried state.
 */
package com.quaterex.investing.feature.web.promo.model


internal data object Reload : PromoAction
