/*
 * Defines the closed set of fair-value actions: opening details carries navigation data, while
 * opening the FAQ or pro landing carries an analytics bundle.
 */
package app.navigation14

import com.quaterex.investing.api.fairValue.FairValueNavigationData
import welbevio.NorroDorAnalyticsBundle

internal sealed interface FairValueAction {
    data class OpenDetails(
        val data: FairValueNavigationData
    ): FairValueAction

    data class OpenFAQ(
        val data: NorroDorAnalyticsBundle
    ): FairValueAction

    data class OpenProLanding(
        val data: NorroDorAnalyticsBundle
    ): FairValueAction
}
