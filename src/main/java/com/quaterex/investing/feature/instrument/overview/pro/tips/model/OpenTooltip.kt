/*
 * Stateless singleton Action for opening the tooltip in the pro-tips model.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.model

internal data object OpenTooltip : Action
