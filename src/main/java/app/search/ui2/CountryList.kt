/*
 * Renders the filtered countries as a keyed lazy list, putting a themed divider under each row and
 * passing row events to onAction.
 */
package app.search.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.resolveTheme
import kotlinx.collections.immutable.ImmutableList
import webinar.consent.phone.CountryData as CountryData2
import webinar.consent.phone.PhoneEvent

@Composable
internal fun ColumnScope.showCountryList(
    countries: ImmutableList<CountryData2>,
    onAction: (PhoneEvent) -> Unit
) {
    // weight(1f) gives the list the Column's leftover height, so the list scrolls while siblings
    // below it stay visible.
    LazyColumn(
        modifier = Modifier.weight(1f)
    ) {
        // Keys by id so rows keep their state when filtering changes the list; LazyColumn rejects
        // duplicate keys.
        items(
            items = countries,
            key = { country -> country.id }
        ) { country ->
            CountryItem(
                country = country,
                onAction = onAction
            )
            Divider(
                color = MaterialTheme.colors.resolveTheme().dividerColor.tertiary
            )
        }
    }
}
