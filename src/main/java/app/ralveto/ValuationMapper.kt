/*
 * Turns a fair-value response into a display model. The mean price is formatted, the response
 * label is mapped to a valuation state, and the edition's RTL flag is attached. Any label other
 * than FAIR, OVERVALUED or UNDERVALUED makes the whole result a Failure holding a not-found
 * network exception.
 */
package app.ralveto

import app.monitoring.Result
import extensions.maskText
import app.valuation.FairValueLabel
import app.valuation.FairValueResponse
import com.quaterex.investing.api.service.network.NetworkException
import fairvalue.FairValueModel
import fairvalue.ValuationState
import localization.Localizer
import user.UserState
import user.isPro
import app.edition2.LanguageSettings

public class ValuationMapper(
    private val languageManager: LanguageSettings,
    private val localizer: Localizer,
    private val userState: UserState
) {
    /**
     * Pro users get the currency argument followed by the localized number. Everyone else gets the
     * localized text passed through maskText with "x".
     */
    private fun formatPrice(price: Float, currency: String): String {
        val local_formatted = localizer.formatFloat(price)
        return if (userState.user.isPro()) {
            currency + local_formatted
        } else {
            maskText(local_formatted, "x")
        }
    }

    private fun toValuation(label: FairValueLabel): ValuationState? =
        when (label) {
            FairValueLabel.FAIR -> ValuationState.FAIR
            FairValueLabel.OVERVALUED -> ValuationState.OVERVALUED
            FairValueLabel.UNDERVALUED -> ValuationState.UNDERVALUED
            else -> null
        }

    public fun mapResponse(response: FairValueResponse): Result<FairValueModel> {
        // The price is formatted before the label is checked, so formatting also runs for
        // responses that end up as a Failure.
        val formatted_price = formatPrice(response.price.mean, response.symbol)
        val valuation = toValuation(response.label)
            ?: return Result.Failure(NetworkException.NotFoundException("instrument not supported"))
        // The RTL flag is read from language settings each time a response is mapped.
        return Result.Success(FairValueModel(formatted_price, valuation, languageManager.isRtlEdition()))
    }
}
