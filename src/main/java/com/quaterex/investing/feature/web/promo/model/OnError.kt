/*
 * Internal stateless PromoAction singleton with no error details attached.
 */
package com.quaterex.investing.feature.web.promo.model


internal data object OnError : PromoAction
