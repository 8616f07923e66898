/*
 * Fetches broker landing page details from the repository and reduces them to the four message
 * fields that the interstitial model holds.
 */
package interstitial.broker.usecase

import app.interstitial.brokerlp.InterstitialBrokerLpRepository
import app.interstitial.model.InterstitialBrokerLpModel
import app.monitoring.Result

internal class GetInterstitialBrokerLpDetails(
    private val interstitialBrokerLpRepository: InterstitialBrokerLpRepository
) {

    suspend fun execute(): Result<InterstitialBrokerLpModel> =
        when (val result = interstitialBrokerLpRepository.getBrokerLpDetails()) {
            is Result.Success -> {
                // An empty dealUrl turns a successful repository call into a failure, so callers
                // never get a model without a deal URL. The other three fields are copied without
                // any check.
                if (result.value.system.messages.dealUrl.isEmpty()) {
                    Result.Failure(Exception("Failed to get interstitial broker lp details"))
                } else {
                    Result.Success(
                        InterstitialBrokerLpModel(
                            dealUrl = result.value.system.messages.dealUrl,
                            dataInv = result.value.system.messages.dataInv,
                            kishkush = result.value.system.messages.kishkush,
                            iframeText = result.value.system.messages.iframeText
                        )
                    )
                }
            }

            is Result.Failure -> Result.Failure(result.error)
        }
}
