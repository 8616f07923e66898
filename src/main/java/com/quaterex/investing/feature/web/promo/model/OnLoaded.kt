/*
 * Internal stateless PromoAction singleton carrying no data about the load.
 */
package com.quaterex.investing.feature.web.promo.model


internal data object OnLoaded : PromoAction
