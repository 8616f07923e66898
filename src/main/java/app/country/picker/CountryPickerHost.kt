/*
 * Implements the navigation data source as a composable that passes the data and both callbacks
 * straight to showDorsaDex.
 */
package app.country.picker

import androidx.compose.runtime.Composable
import app.terminal.showDorsaDex
import navigation5.NavigationDataModel
import navigation5.NavigationDataSource

class CountryPickerHost : NavigationDataSource {
    @Composable
    override fun loadNavigationData(
        data: NavigationDataModel,
        onCountrySelected: (Int) -> Unit,
        onDismiss: () -> Unit,
    ) = showDorsaDex(data, onCountrySelected, onDismiss)
}
