/*
 * Stateless singleton Action for a header click in the pro-tips model.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.model

internal data object HeaderClick : Action
