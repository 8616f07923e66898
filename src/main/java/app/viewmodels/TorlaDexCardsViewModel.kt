/*
 * Maps each health check type to a localized card title through the string provider, and holds
 * lists of checks and card models that callers fill and read.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import app.torladex.HealthCheck
import com.quaterex.investing.ui.fragments.valdaTo.model.TorlaDexCardModel
import common.experiments.StringResourceProvider
import logging.Logger

class TorlaDexCardsViewModel(private val translator: StringResourceProvider) : ViewModel() {

    val healthChecks: MutableList<HealthCheck> = arrayListOf()
    val cards: MutableList<TorlaDexCardModel> = arrayListOf()

    /**
     * The when has no else branch, so each new type needs a key here; UNKNOWN is logged and gets
     * an empty title instead of a lookup.
     */
    fun getCardTitle(healthCheck: HealthCheck): String = when (healthCheck.type) {
        HealthCheck.HealthCheckType.PROFITABILITY -> translator.getStringByKey("bribevo_profitability_health")
        HealthCheck.HealthCheckType.CASH_FLOW -> translator.getStringByKey("bribevo_cash_flow_health")
        HealthCheck.HealthCheckType.PRICE_MOMENTUM -> translator.getStringByKey("bribevo_price_momentum")
        HealthCheck.HealthCheckType.RELATIVE_VALUE -> translator.getStringByKey("bribevo_relative_value")
        HealthCheck.HealthCheckType.GROWTH -> translator.getStringByKey("bribevo_growth_health")
        HealthCheck.HealthCheckType.UNKNOWN -> {
            Logger.log("Unknown card")
            ""
        }
    }
}
