/*
 * Draws the portfolio-name field as a controlled input. The shown text always comes from the
 * caller, and every change goes out as a SetName action, so the field only updates once the caller
 * passes the new value back in. A clear icon and a placeholder overlay switch on whether the text
 * is empty. On first composition the field asks for keyboard focus.
 */
package app.addportfolio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import portfolio.strings.PortfolioStrings
import com.quaterex.investing.R
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as setTestTag
import ui.state.PortfolioAction

@Composable
internal fun PortfolioNameInputText(
    text: String,
    termProvider: TermResolver,
    onAction: (PortfolioAction) -> Unit
) {
    // Remembering the requester keeps the same instance across recompositions, so the focus
    // request below targets the requester attached to the field.
    val focusRequester = remember { FocusRequester() }
    val theme = resolveTheme(MaterialTheme.colors)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(theme.background.surface),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the field take up the row's remaining width after the clear icon,
            // which appears only while there is text.
            BasicTextField(
                value = text,
                onValueChange = { newValue -> onAction(PortfolioAction.SetName(newValue)) },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .focusRequester(focusRequester)
                    .setTestTag("portfolio_name"),
                textStyle = AppTypography.B16Reg.textStyle.copy(
                    color = theme.textColor.primary
                )
            )
            // Clear button, shown while there is text
            if (text.isNotEmpty()) {
                // Tapping sends SetName with an empty string rather than clearing anything
                // locally. The icon and placeholder then swap only after the caller supplies the
                // empty text.
                Icon(
                    painter = painterResource(R.drawable.ic_clear),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(6.dp)
                        .clickable { onAction(PortfolioAction.SetName("")) },
                    tint = theme.background.muted
                )
            }
        }
        // Placeholder, shown while the name is empty
        if (text.isEmpty()) {
            // The placeholder comes after the Row inside the Box, so it is drawn on top of the
            // field. It uses the field's 16.dp by 8.dp padding so the hint lines up where typed
            // text would start.
            Text(
                text = termProvider.resolve(PortfolioStrings.createText),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = AppTypography.B16Reg.textStyle.copy(
                    color = theme.textColor.hint
                )
            )
        }
    }
    // With Unit as the key, this effect runs once when the composable enters composition, not on
    // each recomposition. It runs after the focusRequester modifier has been applied to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
