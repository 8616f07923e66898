/*
 * Builds the scrollable market picker as one lazy column that fills the height left over in the
 * enclosing Column. With an empty search keyword, it shows the optional worldwide entry, a
 * popular-markets header and list, then an all-markets header and the full list. Otherwise it
 * shows only filteredCountries. Every row is a CountryItem that forwards taps to the same
 * onAction, and header texts are resolved through termProvider.
 */
package app.terminal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.countries3.CountriesModel
import app.countries3.CountryAction
import app.terminal.BackgroundText.showBackgroundText
import markets3.MarketStrings
import app.theme.palette

@Composable
fun ColumnScope.Countries(
    model: CountriesModel,
    termProvider: TermResolver,
    onAction: (CountryAction) -> Unit,
) {
    // weight(1f) is available because this is a ColumnScope extension. It lets the list take the
    // space its siblings in the parent column leave free.
    LazyColumn(
        modifier = Modifier.weight(weight = 1f),
        content = {
            if (model.searchKeyword.isEmpty()) {
                // The worldwide row appears only when worldWide is non-null and no search is
                // active. It has no key and no divider after it.
                model.worldWide?.let { worldWide ->
                    item {
                        CountryItem(
                            country = worldWide,
                            onAction = onAction,
                        )
                    }
                }
                item {
                    showBackgroundText(
                        text = termProvider.resolve(MarketStrings.popularMarkets),
                    )
                }
                // Rows are keyed by country id, so Compose tracks each row by its country rather
                // than by its position when the list changes.
                itemsIndexed(
                    items = model.popular,
                    key = { _, country -> country.id },
                ) { index, country ->
                    CountryItem(
                        country = country,
                        onAction = onAction,
                    )
                    // A divider follows every row except the last. With 3 popular countries,
                    // indices 0 and 1 get one and index 2 does not, so no line sits directly above
                    // the next header.
                    if (index < model.popular.size - 1) {
                        Divider(color = MaterialTheme.colors.palette.divider.color)
                    }
                }
                item {
                    showBackgroundText(
                        text = termProvider.resolve(MarketStrings.allMarkets),
                    )
                }
                itemsIndexed(
                    items = model.countries,
                    key = { _, country -> country.id },
                ) { index, country ->
                    CountryItem(
                        country = country,
                        onAction = onAction,
                    )
                    // The same last-row rule applies here, so the final country in the full list
                    // ends without a divider.
                    if (index < model.countries.size - 1) {
                        Divider(color = MaterialTheme.colors.palette.divider.color)
                    }
                }
            } else {
                // While a search keyword is set, the headers and the worldwide entry are dropped
                // and only the filtered list is shown.
                itemsIndexed(
                    items = model.filteredCountries,
                    key = { _, country -> country.id },
                ) { index, country ->
                    CountryItem(
                        country = country,
                        onAction = onAction,
                    )
                    if (index < model.filteredCountries.size - 1) {
                        Divider(color = MaterialTheme.colors.palette.divider.color)
                    }
                }
            }
        },
    )
}
