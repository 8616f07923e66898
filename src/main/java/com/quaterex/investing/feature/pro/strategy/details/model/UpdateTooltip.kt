/*
 * Action holding a TooltipType; internal, so invisible outside this module.
 */
package com.quaterex.investing.feature.pro.strategy.details.model

internal data class UpdateTooltip(val type: TooltipType): Action
