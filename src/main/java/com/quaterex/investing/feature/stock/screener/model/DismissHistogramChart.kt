/*
 * Payload-free singleton Action; receivers can match it with a plain is-check.
 */
package com.quaterex.investing.feature.stock.screener.model


data object DismissHistogramChart : Action
