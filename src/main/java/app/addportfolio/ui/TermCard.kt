/*
 * Builds the success-state body of the add-portfolio form from a HeaderState. The body is a flat
 * card holding the title, an optional type selector, the name input and the create button, with
 * the terms section below it. Each child gets the same TermResolver and the same onAction
 * callback, so all user input goes back to one handler.
 */
package app.addportfolio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.AppPalettes
import ui.state.PortfolioAction
import ui.state.HeaderState
import unnamed.PortfolioTypeSelector
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun TermCard(
    model: HeaderState,
    termProvider: TermResolver,
    onAction: (PortfolioAction) -> Unit,
) {
    val theme = MaterialTheme.colors
    // Resolved once and shared: cardColor() fills the outer column, matching the scaffold
    // background, and surface colours the card, so the card stands out against its surroundings.
    val palette = AppPalettes.resolveTheme(theme).backgroundColor

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(palette.cardColor())
                .padding(horizontal = 8.dp),
    ) {
        // Zero elevation with a 4dp radius gives a flat, rounded panel. Its own 8dp side padding
        // adds to the outer 8dp, giving 16dp from the screen edge.
        Card(
            modifier =
                Modifier
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp)
                    .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            elevation = 0.dp,
            backgroundColor = palette.surface,
        ) {
            Column {
                TitleText(model.title)

                // While creating, or when the type is given, a divider replaces the type
                // selector. The name field and create button still show.
                if (model.isCreating || model.isSingleChoice) {
                    Divider()
                } else {
                    PortfolioTypeSelector(
                        portfolioType = model.selectedTab,
                        termProvider = termProvider,
                        onAction = onAction,
                    )
                }

                PortfolioNameInputText(text = model.name, termProvider = termProvider, onAction = onAction)
                // Gets the whole HeaderState rather than single fields, so it can read whichever
                // flags it needs from the same snapshot as the rest of the card.
                createPortfolioButton(termProvider = termProvider, model = model, onAction = onAction)

                Spacer(Modifier.height(24.dp))
            }
        }

        // Sits outside the card on the card-coloured background. Its selected flag comes from
        // isDefault, not from the chosen type tab.
        TermsSection(isSelected = model.isDefault, termProvider = termProvider, onAction = onAction)
    }
}
