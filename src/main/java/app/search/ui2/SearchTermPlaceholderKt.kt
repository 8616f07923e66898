/*
 * Shows the country picker's top bar, titled with the resolved chooseCountryTitle term, with no
 * navigation icon and no actions.
 */
package app.search.ui2

import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.topbar.TopAppBar
import app.signup.strings.SignUpTexts

@Composable
internal fun SearchTermPlaceholder(termProvider: TermResolver) {
    TopAppBar(
        title = termProvider.resolve(SignUpTexts.chooseCountryTitle),
        navigationIcon = null,
        onNavigationButtonClick = {},
        actions = {},
    )
}
