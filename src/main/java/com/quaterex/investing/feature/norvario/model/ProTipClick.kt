/*
 * Action carrying the ProTip it refers to; equality compares that proTip.
 */
package com.quaterex.investing.feature.norvario.model

import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.ProTip

data class ProTipClick(val proTip: ProTip) : Action
