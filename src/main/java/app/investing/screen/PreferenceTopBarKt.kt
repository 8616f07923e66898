package app.investing.screen

import androidx.compose.runtime.Composable
import app.topbar.TopAppBar
import app.landing2.PortfolioStrings
import app.content.TermResolver

@Composable
fun PreferenceTopBar(termProvider: TermResolver, onBack: () -> Unit) {
    TopAppBar(
        title = termProvider.resolve(PortfolioStrings.landingMeldeRia),
        navigationIcon = S.b_2.a(Q.a_2.b_2.a),
        onNavigationClick = onBack,
        colors = PreferenceTopBarDefaults.colors(),
    )
}
