/*
 * Turns the first data entry of a portfolio currencies response into currency models, each titled
 * with its full and short name and given a flag drawable that is looked up by name at runtime.
 */
package holdings2

import android.content.Context
import com.quaterex.investing.holdings.data.response.PortfolioCurrenciesResponse
import model.CurrencyModel

class CurrencyFlagMapper(
    private val applicationContext: Context,
) {
    fun mapCurrencies(response: PortfolioCurrenciesResponse): List<CurrencyModel> {
        // Only the first data entry is read. A missing entry, missing screen data or null currency
        // list gives an empty list.
        val screenData = response.data.firstOrNull()?.screenData?.currencies ?: return emptyList()

        return screenData.map { currency ->
            // Flag drawables are named "d" followed by the country id
            val flagId = currency.countryId
                ?.takeIf { it.isNotBlank() }
                ?.let { countryId ->
                applicationContext.resources.getIdentifier(
                    "d$countryId",
                    "drawable",
                    applicationContext.packageName
                )
            }

            // A null or blank country id leaves iconRes null. A title such as "Euro (EUR)" comes
            // from the full name "Euro" and the short name "EUR".
            CurrencyModel(
                id = currency.currencyId,
                title = "${currency.fullName} (${currency.currencyShortName})",
                iconRes = flagId
            )
        }
    }
}
