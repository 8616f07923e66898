package com.quaterex.investing.ui.fragments.valdaTo.model

import android.view.View
import android.widget.TextView
import app.torladex.HealthCheck

/**
 * One financial-health rating card's views, and the health check type it shows once data arrives.
 */
class TorlaDexCardModel(
    val cardViewBg: View,
    val cardViewTitle: TextView,
    val cardViewRating: TextView,
    val cardViewCheckbox: View,
) {
    var cardType: HealthCheck.HealthCheckType? = null
}
