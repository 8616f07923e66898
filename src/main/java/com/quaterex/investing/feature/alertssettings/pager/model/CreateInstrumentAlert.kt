/*
 * PagerAction carrying an AlertType; instances with the same type are equal.
 */
package com.quaterex.investing.feature.alertssettings.pager.model

import unnamed.AlertType
import unnamed.PagerAction

data class CreateInstrumentAlert(
    val type: AlertType,
) : PagerAction
