/*
 * Maps domain currency items to UI state items and marks the one whose id equals the selected id.
 * Each flag icon is looked up by resource name at runtime.
 */
package crypto.mapping

import android.content.Context
import app.screener.state.CurrencyUiStateItem
import currency.CurrencyItem

object CurrencyItemMapper {

    fun mapToCurrencyItems(context: Context, data: List<CurrencyItem>, selectedCurrencyId: Int): List<CurrencyUiStateItem> {
        return data.map {
            CurrencyUiStateItem(
                id = it.id,
                title = it.title,
                iconRes = getCurrencyIconResId(context, it),
                code = it.code,
                isSelected = selectedCurrencyId == it.id,
            )
        }
    }

    // Icons are drawables named "d" followed by the country id.
    private fun getCurrencyIconResId(context: Context, currency: CurrencyItem): Int {
        // For country id 5 this looks for a drawable named d5; getIdentifier returns 0 when no
        // such drawable exists, so iconRes can be 0.
        return context.resources.getIdentifier(
            "d" + currency.countryId,
            "drawable",
            context.packageName
        )
    }

}
