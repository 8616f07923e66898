/*
 * Action with no payload; a data object with one shared instance.
 */
package com.quaterex.investing.feature.rateus.model

data object RateUsNegativeButtonClick : Action {
}
