/*
 * Lays out the country search screen that the terms dialog hosts: a placeholder, a search bar, the
 * filtered countries, a divider and the terms link, stacked top to bottom. Every child gets the
 * same onAction, so each user event returns to the caller as a PhoneEvent.
 */
package app.search.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import webinar.consent.phone.CountriesData
import webinar.consent.phone.PhoneEvent

@Composable
internal fun showTermsScreen(
    data: CountriesData,
    termProvider: TermResolver,
    onAction: (PhoneEvent) -> Unit
) {
    val backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.primary
    // Padding comes before background, so the 120dp strips above and below stay uncolored and only
    // the inner area gets the primary background.
    Column(
        modifier = Modifier
            .padding(vertical = 120.dp)
            .fillMaxSize()
            .background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SearchTermPlaceholder(termProvider)

        SearchBar(
            searchKeyword = data.searchKeyword,
            termProvider = termProvider,
            onAction = onAction
        )

        // The list's weight fills the leftover height, which keeps the divider and the terms link
        // at the bottom.
        showCountryList(
            countries = data.filteredCountries,
            onAction = onAction
        )

        Divider(
            color = MaterialTheme.colors.resolveTheme().dividerColor.primary
        )

        showTermsLink(
            termProvider = termProvider,
            onAction = onAction
        )
    }
}
