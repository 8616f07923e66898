/*
 * Lays out the market selection screen from top to bottom: title bar, search field seeded with
 * `model.searchKeyword`, country list, divider, and cancel row. `termProvider` supplies the
 * displayed strings. Every user interaction in the search field, the list and the cancel row goes
 * to the single `onAction` callback.
 */
package app.terminal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.content.TermResolver
import app.countries3.CountriesModel
import app.countries3.CountryAction
import app.theme.appPalette

object TerminalScreen {

    @Composable
    fun showTerminalScreen(
        model: CountriesModel,
        termProvider: TermResolver,
        onAction: (CountryAction) -> Unit
    ) {

        // The order of the children below sets their visual order on screen. The divider separates
        // the country list from the cancel row.
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TermButton.showTermButton(termProvider)

            searchField(
                searchKeyword = model.searchKeyword,
                termProvider = termProvider,
                onAction = onAction
            )

            Countries(model, termProvider, onAction)

            Divider(
                color = MaterialTheme.colors.appPalette.divider.primary()
            )

            ClickableTerm.showClickableTerm(termProvider, onAction)
        }
    }
}
