/*
 * Shows a top app bar titled with the resolved `selectMarket` string. It has no navigation icon,
 * and both its navigation click and its actions do nothing.
 */
package app.terminal

import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.topbar.TopAppBar
import markets3.MarketStrings

object TermButton {
    @Composable
    fun showTermButton (termProvider: TermResolver) {
        TopAppBar(
            title = termProvider.resolve(MarketStrings.selectMarket),
            navigationIcon = null,
            onNavigationButtonClick = { },
            actions = { }
        )
    }
}
