/*
 * Draws the preference screen's top bar with a title resolved through the term resolver, a back
 * arrow that calls onBack, and no action buttons.
 */
package app.investing.screen

import androidx.compose.runtime.Composable
import app.topbar.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import app.landing2.PortfolioStrings
import app.content.TermResolver

@Composable
fun PreferenceTopBar(termProvider: TermResolver, onBack: () -> Unit) {
    TopAppBar(
        title = termProvider.resolve(PortfolioStrings.landingMeldeRia),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = onBack,
        actions = {},
    )
}
