/*
 * Action carrying the ProTip, nested in NorvaRioResponse, that was clicked.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.model

import com.quaterex.investing.feature.instrument.overview.pro.tips.data.response.NorvaRioResponse.ProTip

internal data class ProTipClick(val proTip: ProTip) : Action
