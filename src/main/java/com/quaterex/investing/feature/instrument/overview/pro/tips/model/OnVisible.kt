/*
 * Stateless singleton Action with no payload; equality and toString come from data object.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.model

internal data object OnVisible : Action
